/*
 * ButterKnife binder for InvitationSendDialog that wires the continue button to continueClicked
 * and detaches it in unbind, which can succeed only once.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class InvitationSendDialog_ViewBinding implements Unbinder {
  private InvitationSendDialog target;

  private View view2131296380;

  @UiThread
  public InvitationSendDialog_ViewBinding(InvitationSendDialog target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationSendDialog_ViewBinding(final InvitationSendDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no continue button; no field is bound, only the handler.
    view = Utils.findRequiredView(source, R.id.continueBtn, "method 'continueClicked'");
    view2131296380 = view;
    // Debouncing keeps a quick double tap from calling continueClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationSendDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener drops the button's reference to the dialog.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
