/*
 * Shows one Payment as a tappable row with its name; inflate binds the name view and attaches a
 * click handler that passes the current content to the Listener, and render only copies the name
 * into the text view.
 */
package sk.tortalor.bcd.view.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Payment;

public class PaymentRenderer extends Renderer<Payment> {

  public interface Listener {
    void paymentClicked(Payment data);
  }

  @BindView(R.id.name) TextView name;

  private final Listener listener;

  public PaymentRenderer(Listener listener) {
    this.listener = listener;
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflate = inflater.inflate(R.layout.item_payment, parent, false);
    ButterKnife.bind(this, inflate);

    // getContent() is read on each tap rather than captured here, so a reused row reports its
    // newest Payment.
    inflate.setOnClickListener(v -> listener.paymentClicked(getContent()));

    return inflate;
  }

  @Override public void render() {
    name.setText(getContent().name);
  }

  @Override protected void setUpView(View rootView) {

  }
}
