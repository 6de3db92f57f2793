/*
 * Connects an AcceptedMembersActivity to its layout. The constructor looks up the list and the
 * loading view by id into the activity's fields, and wires the accept and close buttons to
 * accept() and close() through debouncing click listeners. The two button views are kept in fields
 * so that unbind() can detach their listeners later; unbind() clears every reference and works
 * once per binding.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AcceptedMembersActivity_ViewBinding implements Unbinder {
  private AcceptedMembersActivity target;

  private View view2131296263;

  private View view2131296366;

  @UiThread
  public AcceptedMembersActivity_ViewBinding(AcceptedMembersActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptedMembersActivity_ViewBinding(final AcceptedMembersActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.acceptButton, "method 'accept'");
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AcceptedMembersActivity target = this.target;
    // The target is nulled before cleanup, so a second unbind() finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
