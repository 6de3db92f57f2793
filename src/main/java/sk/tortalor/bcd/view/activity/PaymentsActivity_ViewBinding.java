/*
 * Binds PaymentsActivity's views from a root view and connects five click listeners to the
 * activity's methods; unbind reverses all of it. Each clickable view is also kept in its own
 * field, so unbind can remove its listener after the activity's fields are cleared. The
 * single-argument constructor uses the window's decor view as the root.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PaymentsActivity_ViewBinding implements Unbinder {
  private PaymentsActivity target;

  private View view2131296292;

  private View view2131296293;

  private View view2131296358;

  private View view2131296418;

  private View view2131296366;

  @UiThread
  public PaymentsActivity_ViewBinding(PaymentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentsActivity_ViewBinding(final PaymentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every listed id must exist
    // in activity_payments. The description string names the field or method in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.addPayment, "field 'addPayment' and method 'addPayment'");
    target.addPayment = view;
    view2131296292 = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap calls
    // addPayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.addPaymentMonthly, "field 'addPaymentMonthly' and method 'addPaymentMothly'");
    target.addPaymentMonthly = view;
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPaymentMothly();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkPayments, "field 'checkPayments' and method 'checkPayments'");
    target.checkPayments = view;
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPayments();
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePayment, "field 'deletePayment' and method 'deleteClicked'");
    target.deletePayment = view;
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClicked();
      }
    });
    // Close has no field in the activity, only a listener, so nothing for it is nulled on the
    // target in unbind.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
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
    PaymentsActivity target = this.target;
    // A second unbind throws instead of doing nothing. The target is cleared first so that this
    // check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loading = null;
    target.addPayment = null;
    target.addPaymentMonthly = null;
    target.checkPayments = null;
    target.deletePayment = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
