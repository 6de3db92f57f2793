/*
 * Stores seven views from an event row in an EventsRenderer's fields: date, time, event type, team
 * and place text views, a check image, and a status view. unbind clears all seven. Every lookup is
 * required, so a layout lacking any of these ids fails during construction with an exception
 * naming the field.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class EventsRenderer_ViewBinding implements Unbinder {
  private EventsRenderer target;

  @UiThread
  public EventsRenderer_ViewBinding(EventsRenderer target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.eventType, "field 'eventType'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Field and id names differ here: place reads R.id.eventPlace, and date above reads
    // R.id.dateTextView.
    target.place = Utils.findRequiredViewAsType(source, R.id.eventPlace, "field 'place'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    // status is bound as a plain View with no class check.
    target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
  }

  @Override
  public void unbind() {
    EventsRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.eventType = null;
    target.team = null;
    target.place = null;
    target.check = null;
    target.status = null;
  }
}
