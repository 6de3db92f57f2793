/*
 * ButterKnife binding for a PaymentRenderer row. The constructor looks up R.id.name in the source
 * view and stores it on the target as a TextView, and fails if the view is missing. unbind drops
 * that reference again.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Binds the payment row's name view and clears it again on unbind.
 */
public class PaymentRenderer_ViewBinding implements Unbinder {
  private PaymentRenderer target;

  @UiThread
  public PaymentRenderer_ViewBinding(PaymentRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentRenderer target = this.target;
    // The target is nulled before its field is cleared, so a repeated unbind throws above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
