/*
 * Binds PurchasePremiumActivity's total label, extra-number field and two plan buttons to layout
 * views by id. It routes clicks on six views to the matching handlers through debouncing
 * listeners: both plan buttons, plus, minus, close and purchase. The constructor fails on any
 * missing view. unbind runs once: it nulls the four fields and detaches every listener.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PurchasePremiumActivity_ViewBinding implements Unbinder {
  private PurchasePremiumActivity target;

  private View view2131296673;

  private View view2131296584;

  private View view2131296680;

  private View view2131296679;

  private View view2131296366;

  private View view2131296688;

  @UiThread
  public PurchasePremiumActivity_ViewBinding(PurchasePremiumActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePremiumActivity_ViewBinding(final PurchasePremiumActivity target, View source) {
    this.target = target;

    View view;
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.extraNumbersField = Utils.findRequiredViewAsType(source, R.id.extraNumbers, "field 'extraNumbersField'", EditText.class);
    // Each plan button is looked up once. That single view fills its field and also gets the
    // listener, so the highlight and the click handler act on the same button.
    view = Utils.findRequiredView(source, R.id.premium6, "field 'premium6' and method 'premium6'");
    target.premium6 = Utils.castView(view, R.id.premium6, "field 'premium6'", Button.class);
    view2131296680 = view;
    // Debouncing drops a tap that follows too closely on another, which keeps a quick double tap
    // from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.premium6();
      }
    });
    view = Utils.findRequiredView(source, R.id.premium12, "field 'premium12' and method 'premium12'");
    target.premium12 = Utils.castView(view, R.id.premium12, "field 'premium12'", Button.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.premium12();
      }
    });
    // Plus, minus, close and purchase are bound only for clicks and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.plus, "method 'plus'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'minus'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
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
    view = Utils.findRequiredView(source, R.id.purchase, "method 'purchase'");
    view2131296688 = view;
    // The debounce also covers the purchase button, so one tap starts one billing request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchase();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePremiumActivity target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.total = null;
    target.extraNumbersField = null;
    target.premium6 = null;
    target.premium12 = null;

    // All six stored views drop their listeners and references, so none can call into the activity
    // after unbind.
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
