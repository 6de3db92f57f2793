/*
 * Binds a FoundUsersRenderer's profile picture, name and wrapper fields to views in its item view,
 * and releases them on unbind.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class FoundUsersRenderer_ViewBinding implements Unbinder {
  private FoundUsersRenderer target;

  @UiThread
  public FoundUsersRenderer_ViewBinding(FoundUsersRenderer target, View source) {
    this.target = target;

    // The picture is typed as a plain ImageView. wrapper must be a LinearLayout, and a view of any
    // other class makes its lookup throw.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoundUsersRenderer target = this.target;
    // unbind may run only once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.wrapper = null;
  }
}
