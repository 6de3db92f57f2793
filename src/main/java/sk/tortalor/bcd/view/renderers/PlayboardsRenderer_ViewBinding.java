/*
 * ButterKnife binding for a PlayboardsRenderer row. The constructor finds R.id.name in the source
 * view and stores it on the target as a TextView, and fails if the view is absent. unbind drops
 * that reference again.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Binds the playboard row's name view and clears it again on unbind.
 */
public class PlayboardsRenderer_ViewBinding implements Unbinder {
  private PlayboardsRenderer target;

  @UiThread
  public PlayboardsRenderer_ViewBinding(PlayboardsRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayboardsRenderer target = this.target;
    // Nulling target here makes a second unbind fail with the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
