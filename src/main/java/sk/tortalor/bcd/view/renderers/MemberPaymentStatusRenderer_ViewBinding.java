/*
 * Finds the month, price and status views of a MemberPaymentStatusRenderer item by id and assigns
 * them to its fields; unbind sets them back to null.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class MemberPaymentStatusRenderer_ViewBinding implements Unbinder {
  private MemberPaymentStatusRenderer target;

  @UiThread
  public MemberPaymentStatusRenderer_ViewBinding(MemberPaymentStatusRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has a different
    // type.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPaymentStatusRenderer target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.price = null;
    target.status = null;
  }
}
