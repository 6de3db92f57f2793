/*
 * Connects an AddParentActivity to its layout. The constructor stores the id field and the loading
 * view in the activity. It also routes debounced taps on the back and next buttons to
 * backClicked() and nextClicked(). The two buttons are kept in their own fields so unbind() can
 * detach the listeners before dropping every reference.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class AddParentActivity_ViewBinding implements Unbinder {
  private AddParentActivity target;

  private View view2131296318;

  private View view2131296602;

  @UiThread
  public AddParentActivity_ViewBinding(AddParentActivity target) {
    // Lookups search the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddParentActivity_ViewBinding(final AddParentActivity target, View source) {
    this.target = target;

    View view;
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Both buttons are needed only for clicks, so neither gets a field on the activity.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'backClicked'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'nextClicked'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddParentActivity target = this.target;
    // target is nulled right after this check, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id = null;
    target.loading = null;

    // The listeners hold the final target, so clearing them keeps the buttons from holding on to
    // the activity.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
