/*
 * Binds the pending screen's list and loading views into a PendingActivity and sends clicks on the
 * close view to closeClicked. unbind() clears both fields and the close listener, and throws if it
 * is called a second time.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PendingActivity_ViewBinding implements Unbinder {
  private PendingActivity target;

  private View closeView;

  @UiThread
  public PendingActivity_ViewBinding(PendingActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingActivity_ViewBinding(final PendingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException here rather than later
    // during use.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    // The debounced listener drops rapid repeat taps, so close runs once per burst of taps.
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
    PendingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loading = null;

    // The listener captures the activity, so it is removed to stop the view from keeping the
    // activity alive.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
