/*
 * Wires a TeamHomeFragment to its layout. Three text views are looked up and stored in the
 * fragment, and five other views get click listeners that call the fragment's matching action
 * method. The views that carry listeners are kept in private fields only so unbind can detach
 * those listeners later. Unbind also nulls the fragment's text fields and refuses to run twice.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class TeamHomeFragment_ViewBinding implements Unbinder {
  private TeamHomeFragment target;

  /**
   * Holds the upload-logo view. This field and the next four keep each clickable view reachable so
   * unbind can remove its listener.
   */
  private View view2131296868;

  private View view2131296434;

  private View view2131296294;

  private View view2131296290;

  private View view2131296639;

  @UiThread
  public TeamHomeFragment_ViewBinding(final TeamHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent under source. A
    // layout missing any of these ids therefore fails at construction rather than later.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploadLogoButton, "method 'uploadLogo$app_release'");
    view2131296868 = view;
    // The debouncing listener drops further clicks on any debouncing listener until the main
    // thread runs its posted re-enable, so a quick double tap calls uploadLogo$app_release only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLogo$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.dressNumber, "method 'dressNumber$app_release'");
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dressNumber$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeamPhoto, "method 'addTeamPhoto$app_release'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTeamPhoto$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.addOther, "method 'addOther$app_release'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOther$app_release();
      }
    });
    view = Utils.findRequiredView(source, R.id.payments, "method 'goToPayments$app_release'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPayments$app_release();
      }
    });
  }

  @Override
  public void unbind() {
    TeamHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.web = null;
    target.key = null;

    // Listeners are cleared before the fields are nulled, because each view is reachable only
    // through its field.
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
  }
}
