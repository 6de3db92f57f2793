/*
 * Binds the calendar fragment's views by id and wires its click handlers. The constructor finds
 * each required view in the inflated layout and casts it into the fragment's fields. It attaches
 * debounced listeners that call createEvent, deleteEvent and setupLoop. The clicked views are kept
 * so unbind can detach their listeners; unbind also nulls every field and its own target, so a
 * second call throws.
 */
package sk.tortalor.bcd.view.fragment.trainer;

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

public class TeamCalendarFragment_ViewBinding implements Unbinder {
  private TeamCalendarFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296388;

  private View view2131296416;

  private View view2131296755;

  @UiThread
  public TeamCalendarFragment_ViewBinding(final TeamCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", MaterialCalendarView.class);
    target.events = Utils.findRequiredViewAsType(source, R.id.eventsRecyclerView, "field 'events'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // The create button is both a field and a click target, so it is found once, cast, and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.createEvent, "field 'createEvent' and method 'createEvent'");
    target.createEvent = Utils.castView(view, R.id.createEvent, "field 'createEvent'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteEvent, "field 'deleteEvent' and method 'deleteEvent'");
    target.deleteEvent = Utils.castView(view, R.id.deleteEvent, "field 'deleteEvent'", Button.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteEvent();
      }
    });
    target.modifEvent = Utils.findRequiredView(source, R.id.event_modif, "field 'modifEvent'");
    // The loop button has only a click handler and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.setLoop, "method 'setupLoop'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupLoop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamCalendarFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.events = null;
    target.loading = null;
    target.createEvent = null;
    target.deleteEvent = null;
    target.modifEvent = null;

    // Removing the listeners drops their references back to the fragment.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
  }
}
