/*
 * Wires a NotInvitedRenderer to its row: the constructor finds name, phone and wrapper in the
 * source view and stores them on the target, and unbind clears those fields again. The source view
 * must contain all three ids, and unbind works once per instance; a second call throws.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class NotInvitedRenderer_ViewBinding implements Unbinder {
  private NotInvitedRenderer target;

  @UiThread
  public NotInvitedRenderer_ViewBinding(NotInvitedRenderer target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message raised when the id is missing or
    // has another view type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.wrapper = Utils.findRequiredView(source, R.id.wrapper, "field 'wrapper'");
  }

  @Override
  public void unbind() {
    NotInvitedRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.wrapper = null;
  }
}
