/*
 * Binds IndexMembersActivity's RecyclerView and loading view to its fields, and wires debounced
 * clicks on accept, close and ok to matching activity methods. The three buttons are kept only in
 * the Bound fields, which unbind uses to remove their listeners before clearing the fields; unbind
 * throws if called twice.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class IndexMembersActivity_ViewBinding implements Unbinder {
  private IndexMembersActivity target;

  private View acceptBound;
  private View closeBound;
  private View okBound;

  @UiThread
  public IndexMembersActivity_ViewBinding(IndexMembersActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexMembersActivity_ViewBinding(final IndexMembersActivity target, View source) {
    this.target = target;

    View view;
    // The id recyclerView fills the field table and must be a RecyclerView, or
    // IllegalStateException is thrown.
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // acceptButton has no activity field; acceptBound is kept so unbind can detach the listener
    // that calls accept.
    view = Utils.findRequiredView(source, R.id.acceptButton, "method 'accept'");
    acceptBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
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
    IndexMembersActivity target = this.target;
    // A repeated unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    // Removing the listeners drops the views' references to the activity they captured.
    acceptBound.setOnClickListener(null);
    acceptBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    okBound.setOnClickListener(null);
    okBound = null;
  }
}
