/*
 * Connects a ResetPasswordActivity to its layout. The constructor stores the loading view and the
 * mail field in the activity and attaches a debounced click listener to the next button that calls
 * next(). unbind() undoes all of this. The button is kept in its own field only so unbind() can
 * remove its listener.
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view2131296602;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // With no explicit root, lookups search the whole decor view of the activity's window, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.mail = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'next'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Because target is cleared right after this check, a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.mail = null;

    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
