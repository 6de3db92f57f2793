/*
 * Renders one monthly payment row with its month label and a rounded price plus currency. The
 * status icon is left entirely to the delegate, which receives the payment and the ImageView to
 * fill in.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Payment;

public class MemberPaymentStatusRenderer extends Renderer<Payment.MonthlyPayment> {

  @BindView(R.id.month)
  TextView month;

  @BindView(R.id.price)
  TextView price;

  @BindView(R.id.status)
  ImageView status;

  private final Delegate delegate;

  public MemberPaymentStatusRenderer(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_monthly_payment_status, parent, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void hookListeners(View rootView) {

  }

  @Override
  protected void setUpView(View rootView) {

  }

  @Override
  public void render() {
    month.setText(getContent().month);
    // Rounds to a whole number and adds the currency; for example price 24.6 with currency EUR
    // becomes 25 EUR.
    price.setText(String.format("%.0f %s", getContent().price, getContent().currency));
    // Called on every render. Whatever the delegate leaves unset on the recycled status view keeps
    // its earlier state.
    delegate.checkPayment(getContent(), status);
  }

  public interface Delegate {

    void checkPayment(Payment.MonthlyPayment month, ImageView status);
  }
}
