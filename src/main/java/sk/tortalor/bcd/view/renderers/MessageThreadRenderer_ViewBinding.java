/*
 * ButterKnife binding for a MessageThreadRenderer row. The constructor finds R.id.name as a
 * TextView and R.id.avatar as an ImageView in the source view and stores both on the target. If
 * either view is missing, the lookup fails. unbind drops both references.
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

/**
 * Binds the thread row's name and avatar views and clears them again on unbind.
 */
public class MessageThreadRenderer_ViewBinding implements Unbinder {
  private MessageThreadRenderer target;

  @UiThread
  public MessageThreadRenderer_ViewBinding(MessageThreadRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageThreadRenderer target = this.target;
    // The first unbind nulls target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.avatar = null;
  }
}
