/*
 * Looks up the profile picture, name and position views of a MemberClubRenderer item and stores
 * them in its fields; unbind nulls them again.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class MemberClubRenderer_ViewBinding implements Unbinder {
  private MemberClubRenderer target;

  @UiThread
  public MemberClubRenderer_ViewBinding(MemberClubRenderer target, View source) {
    this.target = target;

    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    // The name and position fields are filled from the nameTextView and positionTextView ids, not
    // from ids that match the field names.
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.positionTextView, "field 'position'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberClubRenderer target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.position = null;
  }
}
