/*
 * Fills the date, height and weight fields of an AttributesRenderer from required views in its
 * item view, and clears them on unbind. unbind works only once, and a second call throws
 * IllegalStateException.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class AttributesRenderer_ViewBinding implements Unbinder {
  private AttributesRenderer target;

  @UiThread
  public AttributesRenderer_ViewBinding(AttributesRenderer target, View source) {
    this.target = target;

    // The date field is bound to R.id.date_expire. A missing id or a view that is not a TextView
    // throws during construction.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_expire, "field 'date'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributesRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.height = null;
    target.weight = null;
  }
}
