/*
 * Edits one monthly payment in a form row: render writes the month/year label, the formatted price
 * and the currency spinner from the content, and the two bound callbacks write user edits straight
 * back into that same MonthlyPayment object. Price text that fails to parse leaves the stored
 * price unchanged.
 */
package sk.tortalor.bcd.view.renderers;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.pedrogomez.renderers.Renderer;

import java.util.List;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.Helper;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Payment;

public class PaymentsFormRenderer extends Renderer<Payment.MonthlyPayment> {

  @BindView(R.id.month) TextView month;
  @BindView(R.id.price) EditText price;
  @BindView(R.id.currency) Spinner currency;

  /**
   * The same list instance feeds the spinner adapter and the indexOf lookup, so spinner positions
   * match indices in this list.
   */
  private final List<String> currencies = Helper.currencies();

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View inflate = inflater.inflate(R.layout.item_monthly_payment_form, parent, false);
    ButterKnife.bind(this, inflate);

    return inflate;
  }

  @SuppressLint("DefaultLocale") @Override public void render() {
    Payment.MonthlyPayment data = getContent();
    month.setText(String.format("%s / %s", data.month, data.year));
    // Setting this text fires priceChanged through the bound text watcher, which parses the
    // formatted text back into data.price.
    price.setText(Formatter.price(data.price));

    currency.setAdapter(new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item, currencies));
    currency.setSelection(currencies.indexOf(data.currency));
  }

  @OnTextChanged(R.id.price) void priceChanged () {
    try {
      // Partial input such as an empty field or a lone "-" or "." throws here and is ignored,
      // keeping the last valid price.
      getContent().price = Float.parseFloat(price.getText().toString());
    } catch (NumberFormatException e) {
      //skip
    }
  }

  @OnItemSelected(R.id.currency) void currencyChanged() {
    getContent().currency = currency.getSelectedItem().toString();
  }

  @Override protected void hookListeners(View rootView) {

  }

  @Override protected void setUpView(View rootView) {

  }
}
