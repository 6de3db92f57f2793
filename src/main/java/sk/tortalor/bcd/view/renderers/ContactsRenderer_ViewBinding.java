/*
 * Binds a ContactsRenderer's profile picture, name and wrapper to required views in its item view;
 * unbind sets those fields back to null.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public final class ContactsRenderer_ViewBinding implements Unbinder {
  private ContactsRenderer target;

  @UiThread
  public ContactsRenderer_ViewBinding(ContactsRenderer target, View source) {
    this.target = target;

    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    // wrapper is looked up with no type check, so any View satisfies it, unlike the two typed
    // lookups above, which throw on a class mismatch.
    target.wrapper = Utils.findRequiredView(source, R.id.wrapper, "field 'wrapper'");
  }

  @Override
  public void unbind() {
    ContactsRenderer target = this.target;
    // Throws IllegalStateException on a repeated unbind rather than clearing fields of a target
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.wrapper = null;
  }
}
