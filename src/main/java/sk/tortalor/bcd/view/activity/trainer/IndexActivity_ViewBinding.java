/*
 * Binds IndexActivity's two RecyclerViews and loading view to its fields, and routes debounced
 * clicks on close and ok to the methods of the same names. closeBound and okBound are the only
 * references to those buttons and exist so unbind can detach them. unbind clears everything and
 * may run only once.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  private View closeBound;
  private View okBound;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    // Uses the decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    this.target = target;

    View view;
    target.membersList = Utils.findRequiredViewAsType(source, R.id.members_list, "field 'membersList'", RecyclerView.class);
    target.indexesList = Utils.findRequiredViewAsType(source, R.id.indexes_list, "field 'indexesList'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // A missing close id throws IllegalStateException; the debouncing listener collapses a quick
    // double tap into one close call.
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'ok'");
    okBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // Fails on a second call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.membersList = null;
    target.indexesList = null;
    target.loading = null;

    closeBound.setOnClickListener(null);
    closeBound = null;
    okBound.setOnClickListener(null);
    okBound = null;
  }
}
