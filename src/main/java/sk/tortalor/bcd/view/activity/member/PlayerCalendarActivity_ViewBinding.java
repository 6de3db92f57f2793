/*
 * Binds PlayerCalendarActivity's views and click handlers. The constructor looks up each required
 * view under a root view, by default the window's decor view. It assigns switchCalendar, calendar,
 * events and loading, and wires switchTeams and switchStats to the activity's switchToTeams and
 * switchToStats. unbind undoes this once: it nulls the activity's view fields and detaches both
 * listeners. A second call throws IllegalStateException.
 */
package sk.tortalor.bcd.view.activity.member;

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

public class PlayerCalendarActivity_ViewBinding implements Unbinder {
  private PlayerCalendarActivity target;

  /**
   * Holds the switchTeams view so unbind can detach its listener.
   */
  private View view2131296805;

  /**
   * Holds the switchStats view so unbind can detach its listener.
   */
  private View view2131296804;

  @UiThread
  public PlayerCalendarActivity_ViewBinding(PlayerCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCalendarActivity_ViewBinding(final PlayerCalendarActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field in the error raised when the id is missing or has
    // another type.
    target.switchCalendar = Utils.findRequiredViewAsType(source, R.id.switchCalendar, "field 'switchCalendar'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    target.events = Utils.findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'events'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.switchTeams, "method 'switchToTeams'");
    view2131296805 = view;
    // A debounced listener drops a second tap that comes before the first is handled, so a quick
    // double tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchStats, "method 'switchToStats'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToStats();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerCalendarActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCalendar = null;
    target.calendar = null;
    target.events = null;
    target.loading = null;

    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
