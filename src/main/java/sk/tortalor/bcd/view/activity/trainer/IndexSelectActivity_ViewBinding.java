/*
 * Wires an IndexSelectActivity to its layout: the constructor looks up the recycler view and the
 * loading view by id and writes them into the activity's fields, then attaches debounced click
 * listeners to the accept, close and ok views that call the matching activity methods. The three
 * clickable views are kept in fields so that unbind can detach their listeners later. unbind works
 * once; a second call throws because the target has already been cleared.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class IndexSelectActivity_ViewBinding implements Unbinder {
  private IndexSelectActivity target;

  private View acceptButtonView;

  private View closeView;

  private View okView;

  @UiThread
  public IndexSelectActivity_ViewBinding(IndexSelectActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexSelectActivity_ViewBinding(final IndexSelectActivity target, View source) {
    this.target = target;

    View view;
    target.table = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'table'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.acceptButton, "method 'accept'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    IndexSelectActivity target = this.target;
    // Clearing target before anything else means a repeated unbind fails here instead of nulling
    // fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
    target.loading = null;

    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
