/*
 * Connects a PaymentsFormRenderer to its row: the constructor finds month, price and currency,
 * stores them on the target, attaches a TextWatcher to price that calls priceChanged on every text
 * change, and attaches an item-selected listener to currency that calls currencyChanged. The views
 * carrying listeners are kept in fields so unbind can detach exactly those listeners after nulling
 * the target's fields. unbind works once; a second call throws.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PaymentsFormRenderer_ViewBinding implements Unbinder {
  private PaymentsFormRenderer target;

  private View view2131296681;
  /**
   * Kept so unbind can hand the same watcher instance to removeTextChangedListener.
   */
  private TextWatcher view2131296681TextWatcher;
  private View view2131296392;

  @UiThread
  public PaymentsFormRenderer_ViewBinding(final PaymentsFormRenderer target, View source) {
    this.target = target;

    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.price, "field 'price' and method 'priceChanged'");
    target.price = Utils.castView(view, R.id.price, "field 'price'", EditText.class);
    view2131296681 = view;
    view2131296681TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.priceChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296681TextWatcher);
    view = Utils.findRequiredView(source, R.id.currency, "field 'currency' and method 'currencyChanged'");
    target.currency = Utils.castView(view, R.id.currency, "field 'currency'", Spinner.class);
    view2131296392 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.currencyChanged();
      }

      // A cleared selection does nothing, so the content keeps its previous currency.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsFormRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.price = null;
    target.currency = null;

    ((TextView) view2131296681).removeTextChangedListener(view2131296681TextWatcher);
    view2131296681TextWatcher = null;
    view2131296681 = null;
    ((AdapterView<?>) view2131296392).setOnItemSelectedListener(null);
    view2131296392 = null;
  }
}
