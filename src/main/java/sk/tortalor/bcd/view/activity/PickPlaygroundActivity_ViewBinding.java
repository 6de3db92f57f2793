/*
 * Attaches debounced click listeners to the close and pick views of PickPlaygroundActivity,
 * forwarding to its closeClicked$app_release and pickClicked$app_release methods. No fields of the
 * activity are set. The views are kept here only so unbind can detach their listeners and release
 * the activity.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class PickPlaygroundActivity_ViewBinding implements Unbinder {
  private PickPlaygroundActivity target;

  private View view2131296366;

  private View view2131296650;

  @UiThread
  public PickPlaygroundActivity_ViewBinding(PickPlaygroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickPlaygroundActivity_ViewBinding(final PickPlaygroundActivity target, View source) {
    this.target = target;

    View view;
    // Both ids are required, so a layout without close or pick makes construction throw.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked$app_release'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.pick, "method 'pickClicked$app_release'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickClicked$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    PickPlaygroundActivity target = this.target;
    // The target is nulled before the listeners are removed, so a repeated unbind throws rather
    // than touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
  }
}
