/*
 * Binds ChangePasswordActivity's loading overlay and three EditText fields from the layout and
 * sends nextButton clicks to next. Only nextButton is kept here, since it alone carries a listener
 * that unbind must remove; the other views are cleared straight from the activity.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View nextButton;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // findRequiredViewAsType throws if the view is missing or is not an EditText.
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'passwordOld'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.password1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.password2, "field 'password2'", EditText.class);
    nextButton = view = Utils.findRequiredView(source, R.id.nextButton, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * Because this method is CallSuper, a subclass overriding unbind must call this version so the
   * fields and listener are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.passwordOld = null;
    target.password1 = null;
    target.password2 = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
