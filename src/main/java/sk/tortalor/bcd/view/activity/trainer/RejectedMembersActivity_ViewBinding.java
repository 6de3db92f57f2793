package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Binds the rejected members screen: the RecyclerView with id recyclerView goes into the field
 * table, the loading view into loading, and taps on the close view call close. unbind() nulls both
 * fields and detaches the close listener; calling it twice throws.
 */
public final class RejectedMembersActivity_ViewBinding implements Unbinder {
  private RejectedMembersActivity target;

  private View closeView;

  @UiThread
  public RejectedMembersActivity_ViewBinding(RejectedMembersActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RejectedMembersActivity_ViewBinding(final RejectedMembersActivity target, View source) {
    this.target = target;

    View view;
    // The field name differs from the view id, so renaming the id in the layout has to be matched
    // here.
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    // The debounced listener ignores rapid repeat taps, so close is called once even on a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    RejectedMembersActivity target = this.target;
    // The target is cleared before the cleanup below, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
