/*
 * Connects TrainerPaymentsActivity to its layout. The constructor looks up rv, loading and
 * switchPayments, and attaches debounced click listeners that call switchToTeams and
 * switchToCalendar. The two clickable views are kept in fields so unbind can detach their
 * listeners later. unbind clears the activity's view fields and those listeners, and it can
 * succeed only once.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class TrainerPaymentsActivity_ViewBinding implements Unbinder {
  private TrainerPaymentsActivity target;

  private View view2131296801;

  private View view2131296805;

  @UiThread
  public TrainerPaymentsActivity_ViewBinding(TrainerPaymentsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerPaymentsActivity_ViewBinding(final TrainerPaymentsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, and the message quoted here names the field that
    // failed.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.switchPayments = Utils.findRequiredViewAsType(source, R.id.switchPayments, "field 'switchPayments'", Button.class);
    view = Utils.findRequiredView(source, R.id.switchTeams, "method 'switchToTeams'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCalendar, "method 'switchToCalendar'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToCalendar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainerPaymentsActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loading = null;
    target.switchPayments = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
