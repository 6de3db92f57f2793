/*
 * Binds a PendingRenderer to its row: the constructor stores date, title, accept and reject on the
 * target and hangs debouncing click listeners on the two buttons that call acceptClicked and
 * rejectClicked. Each button view is also kept in a field so unbind can remove its listener after
 * clearing the target's fields; a second unbind throws.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PendingRenderer_ViewBinding implements Unbinder {
  private PendingRenderer target;

  private View view2131296700;
  private View view2131296262;

  @UiThread
  public PendingRenderer_ViewBinding(final PendingRenderer target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'date'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'acceptClicked'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", Button.class);
    view2131296262 = view;
    // DebouncingOnClickListener ignores further taps until the current click has been posted back
    // to the main thread, so a quick double tap reaches the delegate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'rejectClicked'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", Button.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.title = null;
    target.accept = null;
    target.reject = null;

    // Removing the listeners stops later taps from calling into a renderer whose view fields are
    // now null.
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
