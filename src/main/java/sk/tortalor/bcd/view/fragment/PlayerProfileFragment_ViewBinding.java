/*
 * Binds the player profile fragment's views to its fields and wires four click handlers, using
 * Butter Knife. The constructor looks up each view by id inside the given source view, casts it to
 * the field's type and stores it on the target. Views that also trigger a method get a debounced
 * click listener that calls back into the target, and those views are also kept in fields of this
 * binding. unbind must be called once, later, to null the target's view fields and detach the
 * listeners; a second call throws.
 */
package sk.tortalor.bcd.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

import sk.tortalor.bcd.R;

public class PlayerProfileFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private PlayerProfileFragment target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor; the same holds for
   * the next three view fields.
   */
  private View view2131296802;

  private View view2131296806;

  private View view2131296639;

  private View view2131296317;

  @UiThread
  public PlayerProfileFragment_ViewBinding(final PlayerProfileFragment target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birthDate, "field 'birthDate'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.trainingAttendance = Utils.findRequiredViewAsType(source, R.id.trainingAttendance, "field 'trainingAttendance'", TextView.class);
    target.trainingCount = Utils.findRequiredViewAsType(source, R.id.trainingCount, "field 'trainingCount'", TextView.class);
    target.trainingCountTotal = Utils.findRequiredViewAsType(source, R.id.trainingCountTotal, "field 'trainingCountTotal'", TextView.class);
    target.matchCount = Utils.findRequiredViewAsType(source, R.id.matchCount, "field 'matchCount'", TextView.class);
    target.matchCountTotal = Utils.findRequiredViewAsType(source, R.id.matchCountTotal, "field 'matchCountTotal'", TextView.class);
    target.tournamentCount = Utils.findRequiredViewAsType(source, R.id.tournamentCount, "field 'tournamentCount'", TextView.class);
    target.tournamentCountTotal = Utils.findRequiredViewAsType(source, R.id.tournamentCountTotal, "field 'tournamentCountTotal'", TextView.class);
    target.documents = Utils.findRequiredViewAsType(source, R.id.documents, "field 'documents'", RecyclerView.class);
    target.currentHeight = Utils.findRequiredViewAsType(source, R.id.currentHeight, "field 'currentHeight'", TextView.class);
    target.currentWeight = Utils.findRequiredViewAsType(source, R.id.currentWeight, "field 'currentWeight'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field, so the listener goes on the same instance.
    view = Utils.findRequiredView(source, R.id.switchHeight, "field 'switchHeight' and method 'switchHeightClicked'");
    target.switchHeight = Utils.castView(view, R.id.switchHeight, "field 'switchHeight'", TextView.class);
    view2131296802 = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable step
    // posted to the main thread has run, so rapid taps do not call switchHeightClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchHeightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchWeight, "field 'switchWeight' and method 'switchWeightClicked'");
    target.switchWeight = Utils.castView(view, R.id.switchWeight, "field 'switchWeight'", TextView.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchWeightClicked();
      }
    });
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.payments, "field 'payments' and method 'paymentsClicked'");
    // payments is stored as a plain View with no cast, unlike the other clickable fields.
    target.payments = view;
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentsClicked();
      }
    });
    target.paymentStatus = Utils.findRequiredViewAsType(source, R.id.paymentStatus, "field 'paymentStatus'", ImageView.class);
    target.paymentStatusTitle = Utils.findRequiredViewAsType(source, R.id.paymentStatusTitle, "field 'paymentStatusTitle'", TextView.class);
    // ltr likewise stays an untyped View.
    target.ltr = Utils.findRequiredView(source, R.id.ltr, "field 'ltr'");
    target.ltrFrom = Utils.findRequiredViewAsType(source, R.id.ltrFrom, "field 'ltrFrom'", TextView.class);
    target.ltrTo = Utils.findRequiredViewAsType(source, R.id.ltrTo, "field 'ltrTo'", TextView.class);
    target.ltrReason = Utils.findRequiredViewAsType(source, R.id.ltrReason, "field 'ltrReason'", TextView.class);
    target.indexesList = Utils.findRequiredViewAsType(source, R.id.indexes_list, "field 'indexesList'", RecyclerView.class);
    // back has no field on the target; it is looked up only to attach backClicked, so the
    // binding's own field is the one reference unbind can use.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerProfileFragment target = this.target;
    // Clearing this.target right after the check makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.profilePicture = null;
    target.name = null;
    target.birthDate = null;
    target.phoneNumber = null;
    target.address = null;
    target.email = null;
    target.trainingAttendance = null;
    target.trainingCount = null;
    target.trainingCountTotal = null;
    target.matchCount = null;
    target.matchCountTotal = null;
    target.tournamentCount = null;
    target.tournamentCountTotal = null;
    target.documents = null;
    target.currentHeight = null;
    target.currentWeight = null;
    target.switchHeight = null;
    target.switchWeight = null;
    target.chart = null;
    target.payments = null;
    target.paymentStatus = null;
    target.paymentStatusTitle = null;
    target.ltr = null;
    target.ltrFrom = null;
    target.ltrTo = null;
    target.ltrReason = null;
    target.indexesList = null;

    // Removing the listeners drops the views' references to the target, which the anonymous
    // listeners hold through the captured target parameter.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
  }
}
