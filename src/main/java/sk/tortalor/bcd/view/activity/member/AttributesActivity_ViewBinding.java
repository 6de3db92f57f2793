/*
 * Connects an AttributesActivity to its layout. The constructor stores four views in the activity:
 * height, weight, list and loading. It routes debounced taps on the close and confirm views to
 * closeClicked() and confirmClicked(). Those two views are kept in their own fields so unbind()
 * can remove their listeners, then null the activity's fields and its own references.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class AttributesActivity_ViewBinding implements Unbinder {
  private AttributesActivity target;

  private View view2131296366;

  private View view2131296373;

  @UiThread
  public AttributesActivity_ViewBinding(AttributesActivity target) {
    // Lookups search the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttributesActivity_ViewBinding(final AttributesActivity target, View source) {
    this.target = target;

    View view;
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    // The list view must be a RecyclerView, or this typed lookup fails.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // close and confirm are needed only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttributesActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.height = null;
    target.weight = null;
    target.list = null;
    target.loading = null;

    // The listeners capture target, so clearing them keeps these views from holding the activity
    // after unbinding.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
