/*
 * Binds the dates text view of a LongTermRejectRenderer from its inflated item view, and clears
 * that binding again on unbind.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class LongTermRejectRenderer_ViewBinding implements Unbinder {
  private LongTermRejectRenderer target;

  @UiThread
  public LongTermRejectRenderer_ViewBinding(LongTermRejectRenderer target, View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a TextView, so a broken
    // layout fails at bind time.
    target.dates = Utils.findRequiredViewAsType(source, R.id.dates, "field 'dates'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongTermRejectRenderer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dates = null;
  }
}
