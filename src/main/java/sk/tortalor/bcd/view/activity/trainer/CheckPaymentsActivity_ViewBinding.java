/*
 * Looks up CheckPaymentsActivity's widgets by id with Butter Knife, stores typed references in the
 * activity's fields and attaches listeners that call the activity's handlers. The constructor does
 * all the wiring in one pass, and unbind undoes it. State is shared through the activity's own
 * fields and through the Bound fields here, which hold every view that got a listener. unbind may
 * run once, after construction; a second call throws.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class CheckPaymentsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private CheckPaymentsActivity target;

  /**
   * Views kept only so unbind can remove their listeners; for close, confirm, confirmBottom and
   * sendReminder these are the only references, since the activity has no field for them.
   */
  private View filterBound;
  private View sinceBound;
  private View toBound;
  private View closeBound;
  private View confirmBound;
  private View confirmBottomBound;
  private View sendReminderBound;

  @UiThread
  public CheckPaymentsActivity_ViewBinding(CheckPaymentsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPaymentsActivity_ViewBinding(final CheckPaymentsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing;
    // castView throws if the view is not a Spinner.
    view = Utils.findRequiredView(source, R.id.filter, "field 'filter' and method 'paymentSelected'");
    target.filter = Utils.castView(view, R.id.filter, "field 'filter'", Spinner.class);
    filterBound = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // A Spinner also reports its initial selection here after layout, so paymentSelected can run
      // without a user choice; position and id are ignored.
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.paymentSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.since, "field 'since' and method 'sinceClicked'");
    target.since = Utils.castView(view, R.id.since, "field 'since'", TextView.class);
    sinceBound = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls sinceClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.to, "field 'to' and method 'toClicked'");
    target.to = Utils.castView(view, R.id.to, "field 'to'", TextView.class);
    toBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toClicked();
      }
    });
    // loading is kept as a plain View, so no type is checked for it.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBottom, "method 'confirmBottomClicked'");
    confirmBottomBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendReminder, "method 'sendReminder'");
    sendReminderBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReminder();
      }
    });
  }

  /**
   * CallSuper because the class is not final: a subclass overriding unbind must call this, or the
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckPaymentsActivity target = this.target;
    // Reading target and nulling it before anything else makes a second call fail here with a
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
    target.type = null;
    target.since = null;
    target.to = null;
    target.loading = null;
    target.rv = null;

    ((AdapterView<?>) filterBound).setOnItemSelectedListener(null);
    filterBound = null;
    sinceBound.setOnClickListener(null);
    sinceBound = null;
    toBound.setOnClickListener(null);
    toBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    confirmBound.setOnClickListener(null);
    confirmBound = null;
    confirmBottomBound.setOnClickListener(null);
    confirmBottomBound = null;
    sendReminderBound.setOnClickListener(null);
    sendReminderBound = null;
  }
}
