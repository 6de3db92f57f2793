/*
 * Hooks a SelectMemberRenderer to its row by finding profilePicture, nameTextView and wrapper in
 * the source view and storing them as image, name and wrapper on the target. Clicks are wired by
 * the renderer itself, so nothing here sets a listener. unbind clears the three fields once;
 * calling it again throws.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class SelectMemberRenderer_ViewBinding implements Unbinder {
  private SelectMemberRenderer target;

  @UiThread
  public SelectMemberRenderer_ViewBinding(SelectMemberRenderer target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.profilePicture, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    target.wrapper = Utils.findRequiredView(source, R.id.wrapper, "field 'wrapper'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.wrapper = null;
  }
}
