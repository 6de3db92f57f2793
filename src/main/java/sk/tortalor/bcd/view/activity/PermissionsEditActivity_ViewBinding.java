/*
 * Looks up eight views of PermissionsEditActivity under a root view and stores them in its fields;
 * unbind sets them all back to null. No click listeners are attached here, because the activity
 * sets those on save and cancel itself in onCreate.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PermissionsEditActivity_ViewBinding implements Unbinder {
  private PermissionsEditActivity target;

  @UiThread
  public PermissionsEditActivity_ViewBinding(PermissionsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsEditActivity_ViewBinding(PermissionsEditActivity target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so the layout must supply Switch and Button views under these ids.
    target.editCalendar = Utils.findRequiredViewAsType(source, R.id.editCalendar, "field 'editCalendar'", Switch.class);
    target.editEvent = Utils.findRequiredViewAsType(source, R.id.editEvent, "field 'editEvent'", Switch.class);
    target.checkAttendance = Utils.findRequiredViewAsType(source, R.id.checkAttendance, "field 'checkAttendance'", Switch.class);
    target.checkPayment = Utils.findRequiredViewAsType(source, R.id.checkPayment, "field 'checkPayment'", Switch.class);
    target.editIndex = Utils.findRequiredViewAsType(source, R.id.editIndex, "field 'editIndex'", Switch.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsEditActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.editCalendar = null;
    target.editEvent = null;
    target.checkAttendance = null;
    target.checkPayment = null;
    target.editIndex = null;
    target.cancel = null;
    target.save = null;
  }
}
