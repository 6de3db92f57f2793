/*
 * Binds the calendar fragment's calendar, event list and loading views with Butter Knife, and
 * attaches a debounced click listener to the long-term reject button that calls
 * openLongTermDialog. unbind nulls those fields, removes the listener and throws if called a
 * second time.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import sk.tortalor.bcd.R;

public class TeamCalendarFragment_ViewBinding implements Unbinder {
  private TeamCalendarFragment target;

  /**
   * The button has no field on the fragment, so this reference is what lets unbind detach its
   * listener.
   */
  private View view2131296552;

  @UiThread
  public TeamCalendarFragment_ViewBinding(final TeamCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    target.events = Utils.findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'events'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.longTermReject, "method 'openLongTermDialog'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLongTermDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCalendarFragment target = this.target;
    // Nulling target right after the check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.events = null;
    target.loading = null;

    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
