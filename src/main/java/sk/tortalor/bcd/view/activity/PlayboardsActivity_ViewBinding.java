/*
 * Ties PlayboardsActivity's rv and loading fields and its close button to views in the layout, and
 * undoes that on unbind. The two-argument constructor looks each view up by id and fails if one is
 * missing. It attaches a debouncing click listener to the close view that calls closeClicked. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PlayboardsActivity_ViewBinding implements Unbinder {
  private PlayboardsActivity target;

  private View view2131296366;

  @UiThread
  public PlayboardsActivity_ViewBinding(PlayboardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayboardsActivity_ViewBinding(final PlayboardsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayboardsActivity target = this.target;
    // Clearing target first makes unbind usable once; a second call lands here and throws instead
    // of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.loading = null;

    // The listener is removed from the stored view so the view no longer holds a reference back to
    // the activity.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
