/*
 * Binds the views of one DocumentsActivity.ViewHoler row: the constructor finds the five TextViews
 * and the item view inside the row's view and assigns them to the holder, and unbind nulls them
 * again. No click listener is set here; the item click is attached while the activity's adapter
 * binds data.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class DocumentsActivity$ViewHoler_ViewBinding implements Unbinder {
  private DocumentsActivity.ViewHoler target;

  @UiThread
  public DocumentsActivity$ViewHoler_ViewBinding(DocumentsActivity.ViewHoler target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.memberAndTeam = Utils.findRequiredViewAsType(source, R.id.member_team, "field 'memberAndTeam'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.date_create, "field 'create'", TextView.class);
    target.expire = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'expire'", TextView.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper public void unbind() {
    DocumentsActivity.ViewHoler target = this.target;
    // A second unbind throws instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.memberAndTeam = null;
    target.type = null;
    target.create = null;
    target.expire = null;
    target.item = null;
  }
}
