/*
 * Connects ViewPaymentActivity to its layout: the constructor finds each required view by id under
 * a root view, stores it on the activity and wires the close button to closeClicked through a
 * debounced listener. unbind clears those fields and the listener, and it may be called only once.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class ViewPaymentActivity_ViewBinding implements Unbinder {
  private ViewPaymentActivity target;

  private View closeClickedView;

  @UiThread
  public ViewPaymentActivity_ViewBinding(ViewPaymentActivity target) {
    // With only an activity given, the window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPaymentActivity_ViewBinding(final ViewPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw with the quoted description when a view is missing or has the wrong type, so
    // layout mismatches fail as soon as binding runs.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.single = Utils.findRequiredViewAsType(source, R.id.single, "field 'single'", TextView.class);
    target.singleStatus = Utils.findRequiredViewAsType(source, R.id.singleStatus, "field 'singleStatus'", ImageView.class);
    target.dueDay = Utils.findRequiredViewAsType(source, R.id.dueDay, "field 'dueDay'", TextView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.singleLabel = Utils.findRequiredView(source, R.id.singleLabel, "field 'singleLabel'");
    target.monthlyLabel = Utils.findRequiredView(source, R.id.monthlyLabel, "field 'monthlyLabel'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.singleWrap = Utils.findRequiredView(source, R.id.singleWrap, "field 'singleWrap'");
    // The close view has no matching field and is used only for its click, so it is kept here
    // alone, for unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPaymentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.single = null;
    target.singleStatus = null;
    target.dueDay = null;
    target.loading = null;
    target.singleLabel = null;
    target.monthlyLabel = null;
    target.rv = null;
    target.singleWrap = null;

    // Detaching the listener drops its reference to the activity.
    closeClickedView.setOnClickListener(null);
    closeClickedView = null;
  }
}
