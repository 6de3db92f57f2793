/*
 * Connects MainActivity to its login layout. The constructor finds the email and password fields,
 * the loading view, the approval check box and the next button. It routes clicks on the check box,
 * the next button and the reset view to checkBoxClicked, loginClicked and reset through debounced
 * listeners. The three View fields keep those clickable views so unbind can remove the listeners
 * after nulling the activity's fields, and unbind throws if it is called again.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296306;

  private View view2131296602;

  private View view2131296707;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.emailField, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.passwordTextView, "field 'password'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // A click listener, not a checked-change listener, is used, so checkBoxClicked runs on taps
    // and not on programmatic setChecked calls.
    view = Utils.findRequiredView(source, R.id.approvalCheckBox, "field 'checkBox' and method 'checkBoxClicked'");
    target.checkBox = Utils.castView(view, R.id.approvalCheckBox, "field 'checkBox'", CheckBox.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'loginClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClicked();
      }
    });
    // reset is only a click target: it fills no activity field and is kept here only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.loading = null;
    target.checkBox = null;
    target.nextButton = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the released activity.
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
  }
}
