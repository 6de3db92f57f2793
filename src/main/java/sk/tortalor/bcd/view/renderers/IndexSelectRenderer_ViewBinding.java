/*
 * Binds an IndexSelectRenderer's name, state button and layout to views in its row, and sets them
 * back to null on unbind, which throws if the bindings were already cleared.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class IndexSelectRenderer_ViewBinding implements Unbinder {
  private IndexSelectRenderer target;

  @UiThread
  public IndexSelectRenderer_ViewBinding(IndexSelectRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'name'", TextView.class);
    // button must be an ImageView at R.id.stateButton; layout is taken without a class check.
    target.button = Utils.findRequiredViewAsType(source, R.id.stateButton, "field 'button'", ImageView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
  }

  @Override
  public void unbind() {
    IndexSelectRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.button = null;
    target.layout = null;
  }
}
