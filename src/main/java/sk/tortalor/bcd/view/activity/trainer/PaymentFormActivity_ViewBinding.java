/*
 * Binds the payment form screen's views to the fields of a PaymentFormActivity and routes clicks
 * and text edits on those views to its methods. The constructor looks up every view by id, assigns
 * the fields, and attaches debounced click listeners plus one text watcher. unbind() reverses this
 * once: it nulls the activity's fields and detaches every listener. unbind() must not run before
 * construction or more than once.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PaymentFormActivity_ViewBinding implements Unbinder {
  private PaymentFormActivity target;

  /**
   * Only views that got a listener are kept, so unbind can detach exactly those listeners; views
   * bound only to fields are not tracked here.
   */
  private View sinceView;
  private View toView;
  private View monthlyView;
  /**
   * Held so unbind can remove the same watcher instance it added; a new watcher would not match.
   */
  private TextWatcher monthlyTextWatcher;
  private View notifYesView;
  private View notifNoView;
  private View closeView;
  private View saveView;
  private View saveBottomView;

  @UiThread
  public PaymentFormActivity_ViewBinding(PaymentFormActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFormActivity_ViewBinding(final PaymentFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted description, when the
    // id is missing or the view has another type, so a layout change surfaces at bind time.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.since, "field 'since' and method 'sinceClicked'");
    target.since = Utils.castView(view, R.id.since, "field 'since'", TextView.class);
    sinceView = view;
    // Debouncing suppresses rapid repeat clicks, so a double tap on the date field calls
    // sinceClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.to, "field 'to' and method 'toClicked'");
    target.to = Utils.castView(view, R.id.to, "field 'to'", TextView.class);
    toView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClicked();
      }
    });
    target.single = Utils.findRequiredViewAsType(source, R.id.single, "field 'single'", EditText.class);
    target.singleCurrency = Utils.findRequiredViewAsType(source, R.id.singleCurrency, "field 'singleCurrency'", Spinner.class);
    // One view serves both as the monthly field and as the source of monthlyChanged events, so the
    // lookup description names both.
    view = Utils.findRequiredView(source, R.id.monthly, "field 'monthly' and method 'monthlyChanged'");
    target.monthly = Utils.castView(view, R.id.monthly, "field 'monthly'", EditText.class);
    monthlyView = view;
    // Only onTextChanged forwards, so every change to the text, typed or set from code, calls
    // monthlyChanged once per edit; the other two callbacks are left empty.
    monthlyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.monthlyChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(monthlyTextWatcher);
    target.monthlyCurrency = Utils.findRequiredViewAsType(source, R.id.monthlyCurrency, "field 'monthlyCurrency'", Spinner.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dueDay = Utils.findRequiredViewAsType(source, R.id.dueDay, "field 'dueDay'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.notifYes, "field 'notifYes' and method 'notifYes'");
    target.notifYes = Utils.castView(view, R.id.notifYes, "field 'notifYes'", TextView.class);
    notifYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifNo, "field 'notifNo' and method 'notifNo'");
    target.notifNo = Utils.castView(view, R.id.notifNo, "field 'notifNo'", TextView.class);
    notifNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifNo();
      }
    });
    target.notifDay = Utils.findRequiredViewAsType(source, R.id.notifDay, "field 'notifDay'", Spinner.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.singleLayout = Utils.findRequiredView(source, R.id.single_layout, "field 'singleLayout'");
    target.monthlyLayout = Utils.findRequiredView(source, R.id.monthly_layout, "field 'monthlyLayout'");
    // close, save and saveBottom have no field on the activity; they are looked up only to attach
    // click handlers.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBottom, "method 'saveBottomClicked'");
    saveBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBottomClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFormActivity target = this.target;
    // Makes a second unbind fail loudly instead of touching listeners on views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on.
    target.name = null;
    target.since = null;
    target.to = null;
    target.single = null;
    target.singleCurrency = null;
    target.monthly = null;
    target.monthlyCurrency = null;
    target.rv = null;
    target.dueDay = null;
    target.notifYes = null;
    target.notifNo = null;
    target.notifDay = null;
    target.loading = null;
    target.singleLayout = null;
    target.monthlyLayout = null;

    // Listeners hold the activity through the captured target, so they are removed before the view
    // references are dropped.
    sinceView.setOnClickListener(null);
    sinceView = null;
    toView.setOnClickListener(null);
    toView = null;
    ((TextView) monthlyView).removeTextChangedListener(monthlyTextWatcher);
    monthlyTextWatcher = null;
    monthlyView = null;
    notifYesView.setOnClickListener(null);
    notifYesView = null;
    notifNoView.setOnClickListener(null);
    notifNoView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    saveBottomView.setOnClickListener(null);
    saveBottomView = null;
  }
}
