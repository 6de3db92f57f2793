/*
 * ButterKnife binder for DailyEventsDialog. It finds the day label, the list and the create button
 * in the dialog window and wires the create and close buttons to their handlers. unbind clears the
 * fields and listeners, and it can run only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class DailyEventsDialog_ViewBinding implements Unbinder {
  private DailyEventsDialog target;

  private View view2131296388;

  private View view2131296366;

  @UiThread
  public DailyEventsDialog_ViewBinding(DailyEventsDialog target) {
    // The decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyEventsDialog_ViewBinding(final DailyEventsDialog target, View source) {
    this.target = target;

    View view;
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then throws if the view is
    // not a Button.
    view = Utils.findRequiredView(source, R.id.createEvent, "field 'createEvent' and method 'createEvent'");
    target.createEvent = Utils.castView(view, R.id.createEvent, "field 'createEvent'", Button.class);
    // Kept so unbind can detach this click listener later.
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEvent();
      }
    });
    // Close has a handler but no field, so this holder is its only reference.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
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
    DailyEventsDialog target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.rv = null;
    target.createEvent = null;

    // Removing the listeners drops the views' references to the dialog, which the anonymous
    // listeners hold.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
