/*
 * Looks up profilePicture as a CircularImageView and nameTextView as a TextView in the row and
 * assigns them to the target's profilePicture and name fields. unbind nulls both and drops the
 * target; a second call finds no target and throws IllegalStateException.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public final class UnconfirmedMembersRenderer_ViewBinding implements Unbinder {
  private UnconfirmedMembersRenderer target;

  @UiThread
  public UnconfirmedMembersRenderer_ViewBinding(UnconfirmedMembersRenderer target, View source) {
    this.target = target;

    // The cast is checked, so a plain ImageView at this id makes the lookup fail.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    UnconfirmedMembersRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
  }
}
