/*
 * Connects an AddToTeamActivity to its layout. The constructor stores the teamId field and the
 * loading view in the activity. Debounced taps on the back button call back(), and taps on the
 * next button call add(). The two buttons are kept in their own fields so unbind() can detach
 * their listeners and drop all references.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AddToTeamActivity_ViewBinding implements Unbinder {
  private AddToTeamActivity target;

  private View view2131296318;

  private View view2131296602;

  @UiThread
  public AddToTeamActivity_ViewBinding(AddToTeamActivity target) {
    // The decor view is searched, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddToTeamActivity_ViewBinding(final AddToTeamActivity target, View source) {
    this.target = target;

    View view;
    target.teamId = Utils.findRequiredViewAsType(source, R.id.teamId, "field 'teamId'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    view = Utils.findRequiredView(source, R.id.backButton, "method 'back'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The next button is wired to add(), not to a method named after the button.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'add'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  public void unbind() {
    AddToTeamActivity target = this.target;
    // target is cleared right after this check, so calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamId = null;
    target.loading = null;

    // The listeners capture target, so removing them frees the activity from these views.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
