/*
 * Binds the date, time, name, image and club views of a MemberEventsRenderer item to its fields by
 * id, and clears them on unbind.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class MemberEventsRenderer_ViewBinding implements Unbinder {
  private MemberEventsRenderer target;

  @UiThread
  public MemberEventsRenderer_ViewBinding(MemberEventsRenderer target, View source) {
    this.target = target;

    // The date field is bound from the date_expire id. Each lookup throws if the view is missing
    // or has a different type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.club = Utils.findRequiredViewAsType(source, R.id.club, "field 'club'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field nulled first, so a repeated call hits the
    // guard and throws.
    MemberEventsRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.name = null;
    target.image = null;
    target.club = null;
  }
}
