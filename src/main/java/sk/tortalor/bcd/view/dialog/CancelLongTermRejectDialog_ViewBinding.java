/*
 * ButterKnife binder that finds the dialog's list, loading view and close button in its window,
 * then wires the close button to closeClicked. unbind reverses this: it clears the fields and the
 * click listener, and it can succeed only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class CancelLongTermRejectDialog_ViewBinding implements Unbinder {
  private CancelLongTermRejectDialog target;

  private View view2131296366;

  @UiThread
  public CancelLongTermRejectDialog_ViewBinding(CancelLongTermRejectDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelLongTermRejectDialog_ViewBinding(final CancelLongTermRejectDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the layout has no view with this id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a fast double tap calls closeClicked once.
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
    CancelLongTermRejectDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loading = null;

    // Removing the listener drops the view's reference to the dialog held by the anonymous
    // listener.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
