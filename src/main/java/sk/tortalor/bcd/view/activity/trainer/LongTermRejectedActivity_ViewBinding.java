/*
 * Binds a LongTermRejectedActivity's recycler view and loading view by id and routes debounced
 * clicks on the close view to the activity's close method. The close view is kept so unbind can
 * remove its listener; unbind also clears both activity fields and refuses a second call with an
 * IllegalStateException.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class LongTermRejectedActivity_ViewBinding implements Unbinder {
  private LongTermRejectedActivity target;

  private View closeView;

  @UiThread
  public LongTermRejectedActivity_ViewBinding(LongTermRejectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongTermRejectedActivity_ViewBinding(final LongTermRejectedActivity target, View source) {
    this.target = target;

    View view;
    // The recycler view goes into the field named table; the quoted string labels that field in
    // the error raised when the id is missing.
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    LongTermRejectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
