/*
 * Binds the calendar activity's views and click handlers from the layout and releases them in
 * unbind. The views that receive listeners are kept in fields so unbind can detach them.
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import sk.tortalor.bcd.R;

public class TrainerCalendarActivity_ViewBinding implements Unbinder {
  private TrainerCalendarActivity target;

  private View view2131296805;

  private View view2131296803;

  @UiThread
  public TrainerCalendarActivity_ViewBinding(TrainerCalendarActivity target) {
    // With no root view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerCalendarActivity_ViewBinding(final TrainerCalendarActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or of another type, naming the field or
    // method in the message.
    target.switchCalendar = Utils.findRequiredViewAsType(source, R.id.switchCalendar, "field 'switchCalendar'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    target.events = Utils.findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'events'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.switchTeams, "method 'switchToTeams'");
    view2131296805 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap doesn't start the teams
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchPayments, "method 'switchToPayments'");
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToPayments();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainerCalendarActivity target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields and removes the click listeners so the views no longer point at the
    // activity after unbinding.
    target.switchCalendar = null;
    target.calendar = null;
    target.events = null;
    target.loading = null;

    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
