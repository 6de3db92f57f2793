/*
 * Looks up four required child views in an AcceptMembersRenderer's item view and stores them in
 * the renderer's fields; unbind clears them again. The constructor must run first. unbind works
 * only once, since a second call finds target already null and throws IllegalStateException.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public final class AcceptMembersRenderer_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private AcceptMembersRenderer target;

  @UiThread
  public AcceptMembersRenderer_ViewBinding(AcceptMembersRenderer target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.dressColorSpinner = Utils.findRequiredViewAsType(source, R.id.dressSpinner, "field 'dressColorSpinner'", Spinner.class);
    target.positionSpinner = Utils.findRequiredViewAsType(source, R.id.positionSpinner, "field 'positionSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    AcceptMembersRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.dressColorSpinner = null;
    target.positionSpinner = null;
  }
}
