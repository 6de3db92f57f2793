/*
 * Connects an AttendanceRenderer to its item view. It looks up the avatar, name, accept and reject
 * views, stores them in the renderer, and routes clicks on accept and reject to acceptClicked and
 * rejectClicked. It keeps its own references to the two clickable views so unbind can detach their
 * listeners after nulling the renderer's fields.
 */
package sk.tortalor.bcd.view.renderers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class AttendanceRenderer_ViewBinding implements Unbinder {
  private AttendanceRenderer target;

  /**
   * Holds the accept view so unbind can remove its click listener; view2131296700 does the same
   * for the reject view.
   */
  private View view2131296262;

  private View view2131296700;

  @UiThread
  public AttendanceRenderer_ViewBinding(final AttendanceRenderer target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The view is looked up once and used both as the field and as the click source, so the field
    // and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'acceptClicked'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", ImageView.class);
    view2131296262 = view;
    // DebouncingOnClickListener forwards to doClick only when no other click was just handled, so
    // rapid repeated taps do not run acceptClicked several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'rejectClicked'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceRenderer target = this.target;
    // A second unbind throws here instead of touching a target that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.accept = null;
    target.reject = null;

    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
