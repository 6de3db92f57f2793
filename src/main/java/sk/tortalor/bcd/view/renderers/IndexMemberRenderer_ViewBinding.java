/*
 * Binds the picture, name, number, state button and layout of an IndexMemberRenderer's row to its
 * fields, and clears all five on unbind. The constructor must succeed before unbind is used, and
 * unbind throws IllegalStateException if called twice.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public final class IndexMemberRenderer_ViewBinding implements Unbinder {
  private IndexMemberRenderer target;

  @UiThread
  public IndexMemberRenderer_ViewBinding(IndexMemberRenderer target, View source) {
    this.target = target;

    // profilePicture must be a CircularImageView, and button must be an ImageView found at
    // R.id.stateButton. layout is accepted as any View.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'profilePicture'", CircularImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'number'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.stateButton, "field 'button'", ImageView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind() {
    // The local copy lets the renderer's fields be cleared after this.target has been set to null.
    IndexMemberRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.name = null;
    target.number = null;
    target.button = null;
    target.layout = null;
  }
}
