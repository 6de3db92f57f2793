/*
 * Wires a MemberCheckPaymentRenderer to its item view. It finds the avatar, name, accept, reject
 * and monthly views by id, stores them in the renderer's fields and routes clicks on accept and
 * reject to acceptClicked and rejectClicked. unbind reverses this, clearing the fields and the
 * click listeners so the renderer no longer holds the views.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class MemberCheckPaymentRenderer_ViewBinding implements Unbinder {
  private MemberCheckPaymentRenderer target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after it has
   * nulled target.accept and target.reject.
   */
  private View acceptButtonView;
  private View rejectButtonView;

  @UiThread
  public MemberCheckPaymentRenderer_ViewBinding(final MemberCheckPaymentRenderer target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'acceptClicked'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", ImageView.class);
    acceptButtonView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main looper re-enables
    // it, so a quick double tap runs acceptClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'rejectClicked'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", ImageView.class);
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClicked();
      }
    });
    target.monthly = Utils.findRequiredViewAsType(source, R.id.monthly, "field 'monthly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCheckPaymentRenderer target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.accept = null;
    target.reject = null;
    target.monthly = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
  }
}
