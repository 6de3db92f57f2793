/*
 * Fills seven view fields on a TrainerClubMembersRenderer from its row: profilePicture and
 * settingsButton as ImageViews, nameTextView, role and the two document ids as TextViews, and
 * inner as a plain View. Each lookup fails if its id is absent or has another view type, so the
 * row layout must contain all seven. No listeners are set. unbind nulls the same seven fields and
 * clears the target, and throws if called a second time.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TrainerClubMembersRenderer_ViewBinding implements Unbinder {
  private TrainerClubMembersRenderer target;

  @UiThread
  public TrainerClubMembersRenderer_ViewBinding(TrainerClubMembersRenderer target, View source) {
    this.target = target;

    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.inner = Utils.findRequiredView(source, R.id.inner, "field 'inner'");
    // The target field settings is filled from the settingsButton id, not from an id of the same
    // name.
    target.settings = Utils.findRequiredViewAsType(source, R.id.settingsButton, "field 'settings'", ImageView.class);
    target.documentRegister = Utils.findRequiredViewAsType(source, R.id.document_register, "field 'documentRegister'", TextView.class);
    target.documentHealth = Utils.findRequiredViewAsType(source, R.id.document_health, "field 'documentHealth'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainerClubMembersRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.role = null;
    target.inner = null;
    target.settings = null;
    target.documentRegister = null;
    target.documentHealth = null;
  }
}
