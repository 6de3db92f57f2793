/*
 * ButterKnife binding for an ObstaclesRenderer: the constructor stores the target and fills its
 * image from the source view, and unbind drops both once.
 */
package sk.tortalor.bcd.components.playboard.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Binds the obstacle icon and clears it again on unbind.
 */
public class ObstaclesRenderer_ViewBinding implements Unbinder {
  private ObstaclesRenderer target;

  @UiThread
  public ObstaclesRenderer_ViewBinding(ObstaclesRenderer target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObstaclesRenderer target = this.target;
    // Unbinding twice throws, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
