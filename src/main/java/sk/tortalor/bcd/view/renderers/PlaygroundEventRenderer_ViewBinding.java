/*
 * Attaches a PlaygroundEventRenderer to its row by looking up the date_expire, time and eventType
 * text views and the eventWrap view and assigning them to the target's date, time, eventType and
 * eventWrap fields. No listeners are set. unbind nulls those four fields and drops its target
 * reference, so calling it a second time throws IllegalStateException.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class PlaygroundEventRenderer_ViewBinding implements Unbinder {
  private PlaygroundEventRenderer target;

  @UiThread
  public PlaygroundEventRenderer_ViewBinding(PlaygroundEventRenderer target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.eventType, "field 'eventType'", TextView.class);
    target.eventWrap = Utils.findRequiredView(source, R.id.eventWrap, "field 'eventWrap'");
  }

  @Override
  public void unbind() {
    PlaygroundEventRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.eventType = null;
    target.eventWrap = null;
  }
}
