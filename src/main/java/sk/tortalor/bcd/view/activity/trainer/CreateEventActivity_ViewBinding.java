/*
 * Binds CreateEventActivity's text views, spinners, edit texts and buttons with Butter Knife. The
 * constructor looks up each id under a root view, assigns typed references to the activity's
 * fields and attaches debouncing click listeners that forward to the activity's handlers. Seven
 * views get listeners and are remembered in the Bound fields; create and close are held only
 * there. unbind reverses all of it exactly once and throws if called again.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class CreateEventActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; nulled by unbind to mark the bindings as cleared.
   */
  private CreateEventActivity target;

  private View timeToBound;
  private View timeSinceBound;
  private View dateBound;
  private View dateToBound;
  private View copyDateBound;
  private View createBound;
  private View closeBound;

  @UiThread
  public CreateEventActivity_ViewBinding(CreateEventActivity target) {
    // Uses the decor view as root, so the layout must be set before this constructor runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateEventActivity_ViewBinding(final CreateEventActivity target, View source) {
    this.target = target;

    View view;
    // One view is both a field and a click target, so it is found once and then cast; a missing id
    // throws IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.timeTo, "field 'timeTo' and method 'timeTo'");
    target.timeTo = Utils.castView(view, R.id.timeTo, "field 'timeTo'", TextView.class);
    timeToBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeTo();
      }
    });
    // Clicks on the timeSince view call timeFrom, so the handler is not named after the field.
    view = Utils.findRequiredView(source, R.id.timeSince, "field 'timeSince' and method 'timeFrom'");
    target.timeSince = Utils.castView(view, R.id.timeSince, "field 'timeSince'", TextView.class);
    timeSinceBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeFrom();
      }
    });
    // findRequiredViewAsType finds and type-checks in one step; if the layout puts another widget
    // type under this id, it throws IllegalStateException.
    target.eventType = Utils.findRequiredViewAsType(source, R.id.eventTypeSpinner, "field 'eventType'", Spinner.class);
    target.eventColor = Utils.findRequiredViewAsType(source, R.id.eventColorSpinner, "field 'eventColor'", Spinner.class);
    target.jerseyColor = Utils.findRequiredViewAsType(source, R.id.jerseyColorSpinner, "field 'jerseyColor'", Spinner.class);
    // The id dateTextView fills the field date; ids and field names differ here and for several
    // spinners and edit texts, so renaming one side does not rename the other.
    view = Utils.findRequiredView(source, R.id.dateTextView, "field 'date' and method 'openDateDialog'");
    target.date = Utils.castView(view, R.id.dateTextView, "field 'date'", TextView.class);
    dateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateToTextView, "field 'dateTo' and method 'openDateToDialog'");
    target.dateTo = Utils.castView(view, R.id.dateToTextView, "field 'dateTo'", TextView.class);
    dateToBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateToDialog();
      }
    });
    // dateSeparator is stored as a plain View with no type check, as is loading below.
    target.dateSeparator = Utils.findRequiredView(source, R.id.dateSeparator, "field 'dateSeparator'");
    target.meet = Utils.findRequiredViewAsType(source, R.id.meetSpinner, "field 'meet'", Spinner.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.placeEditText, "field 'place'", EditText.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notesEditText, "field 'notes'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.copyTitle = Utils.findRequiredViewAsType(source, R.id.copyTitle, "field 'copyTitle'", TextView.class);
    target.copySpinner = Utils.findRequiredViewAsType(source, R.id.copySpinner, "field 'copySpinner'", Spinner.class);
    target.copyTillTitle = Utils.findRequiredViewAsType(source, R.id.copyTillTitle, "field 'copyTillTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyDate, "field 'copyDate' and method 'copyDateClicked'");
    target.copyDate = Utils.castView(view, R.id.copyDate, "field 'copyDate'", TextView.class);
    copyDateBound = view;
    // Debouncing drops a click arriving while a previous one is still pending, so copyDateClicked
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyDateClicked();
      }
    });
    target.jerseyColorUnselected = Utils.findRequiredViewAsType(source, R.id.jerseyColorUnselected, "field 'jerseyColorUnselected'", TextView.class);
    // create and close have no activity field; createBound and closeBound are the only references
    // unbind can use to detach their listeners.
    view = Utils.findRequiredView(source, R.id.create, "method 'createEvent'");
    createBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEvent();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  /**
   * No CallSuper here because the class is final and cannot be subclassed.
   */
  @Override
  public void unbind() {
    CreateEventActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no bound views, so any later access to these fields gives
    // null.
    target.timeTo = null;
    target.timeSince = null;
    target.eventType = null;
    target.eventColor = null;
    target.jerseyColor = null;
    target.date = null;
    target.dateTo = null;
    target.dateSeparator = null;
    target.meet = null;
    target.place = null;
    target.notes = null;
    target.loading = null;
    target.copyTitle = null;
    target.copySpinner = null;
    target.copyTillTitle = null;
    target.copyDate = null;
    target.jerseyColorUnselected = null;

    // The listeners capture the activity, so removing them stops views that outlive it from
    // keeping it reachable.
    timeToBound.setOnClickListener(null);
    timeToBound = null;
    timeSinceBound.setOnClickListener(null);
    timeSinceBound = null;
    dateBound.setOnClickListener(null);
    dateBound = null;
    dateToBound.setOnClickListener(null);
    dateToBound = null;
    copyDateBound.setOnClickListener(null);
    copyDateBound = null;
    createBound.setOnClickListener(null);
    createBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
  }
}
