/*
 * ButterKnife binding for a DocumentRenderer row. The constructor looks up R.id.name in the source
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
 * Binds the document row's name view and clears it again on unbind.
 */
public class DocumentRenderer_ViewBinding implements Unbinder {
  private DocumentRenderer target;

  @UiThread
  public DocumentRenderer_ViewBinding(DocumentRenderer target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentRenderer target = this.target;
    // The first unbind sets target to null, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
