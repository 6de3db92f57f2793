/*
 * ButterKnife binder for DeleteTeamDialog. It finds the loading view in the dialog window and
 * wires the cancel and confirm buttons to their handlers. unbind clears the field and both
 * listeners and can run only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class DeleteTeamDialog_ViewBinding implements Unbinder {
  private DeleteTeamDialog target;

  private View view2131296346;

  private View view2131296373;

  @UiThread
  public DeleteTeamDialog_ViewBinding(DeleteTeamDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteTeamDialog_ViewBinding(final DeleteTeamDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the field name if the layout has no view with this id.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClicked'");
    view2131296346 = view;
    // The debouncing listener ignores a click that follows right after one it has just handled, so
    // a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClicked'");
    view2131296373 = view;
    // Same debouncing on confirm, which keeps a quick double tap from sending two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTeamDialog target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;

    // Detaching the listeners stops the buttons from holding the dialog through the anonymous
    // listeners.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
