/*
 * Connects TeamHomeFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's fields, and attaches debouncing click listeners that call the
 * fragment's handler methods. The numbered view fields keep the clicked views so unbind can detach
 * their listeners later. unbind clears both the fragment's fields and the listeners, and may run
 * only once per binding.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class TeamHomeFragment_ViewBinding implements Unbinder {
  private TeamHomeFragment target;

  private View view2131296868;

  private View view2131296294;

  private View view2131296290;

  private View view2131296639;

  @UiThread
  public TeamHomeFragment_ViewBinding(final TeamHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all these views.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    // The payments view is both a bound field and the source of goToPayments clicks.
    view = Utils.findRequiredView(source, R.id.payments, "field 'payments' and method 'goToPayments'");
    target.payments = view;
    view2131296639 = view;
    // A debouncing listener ignores a second click that comes before clicks are re-enabled on the
    // main thread, so a double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPayments();
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadLogoButton, "method 'uploadLogo'");
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLogo();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTeamPhoto, "method 'addTeamPhoto'");
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTeamPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.addOther, "method 'addOther'");
    view2131296290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOther();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamHomeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.web = null;
    target.key = null;
    target.payments = null;

    // Removing the listeners stops the anonymous classes from keeping the old fragment reachable
    // through the views.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
  }
}
