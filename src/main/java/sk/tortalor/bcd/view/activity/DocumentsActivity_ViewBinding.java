/*
 * Assigns a DocumentsActivity's list and loading fields from views found under a root view, by
 * default the window's decor view. The findRequired calls throw when an id is missing from the
 * layout or the list view is not a RecyclerView, so the failure shows at bind time rather than at
 * first use.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

/**
 * Binds the document list and the loading overlay; unbind clears them and throws if it is called twice.
 */
public class DocumentsActivity_ViewBinding implements Unbinder {
  private DocumentsActivity target;

  @UiThread
  public DocumentsActivity_ViewBinding(DocumentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentsActivity_ViewBinding(DocumentsActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind() hits the guard above.
    this.target = null;

    target.list = null;
    target.loading = null;
  }
}
