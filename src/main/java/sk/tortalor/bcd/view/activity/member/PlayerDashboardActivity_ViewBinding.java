/*
 * Connects a PlayerDashboardActivity to its layout. The constructor looks up each required view by
 * id, stores the widgets in the activity's fields, and attaches click listeners that forward taps
 * to the activity's handler methods. Every view that gets a listener is also kept in a field of
 * this object, so unbind can detach the listener later. Binding has to run on the UI thread after
 * the layout is set. unbind may be called once, and after it the activity's widget fields are
 * null.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PlayerDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private PlayerDashboardActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, whether or not the
   * activity also keeps it, so unbind can still reach it after the activity fields are nulled.
   */
  private View view2131296683;

  private View view2131296708;

  private View view2131296537;

  private View view2131296532;

  private View view2131296312;

  private View view2131296678;

  private View view2131296291;

  private View view2131296756;

  private View view2131296801;

  private View view2131296804;

  @UiThread
  public PlayerDashboardActivity_ViewBinding(PlayerDashboardActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerDashboardActivity_ViewBinding(final PlayerDashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id, so a missing view fails at bind time rather than later as a null pointer.
    view = Utils.findRequiredView(source, R.id.profilePicture, "field 'profilePicture' and method 'avatarClicked'");
    // castView checks the type; the same view object serves as both the activity field and the
    // click target.
    target.profilePicture = Utils.castView(view, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    view2131296683 = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // and that flag is shared by all such listeners, so a fast double tap calls avatarClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarClicked();
      }
    });
    target.teams = Utils.findRequiredViewAsType(source, R.id.teams, "field 'teams'", ViewGroup.class);
    // loading is kept as a plain View with no type check, so any widget class in the layout
    // satisfies it.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // retry is also stored untyped, and the same view triggers the retry method.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = view;
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birthDate, "field 'birthDate'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaveTeam, "field 'leaveTeam' and method 'leaveTeamClicked'");
    target.leaveTeam = Utils.castView(view, R.id.leaveTeam, "field 'leaveTeam'", Button.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveTeamClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.joinTeam, "field 'joinTeam' and method 'joinTeam'");
    target.joinTeam = Utils.castView(view, R.id.joinTeam, "field 'joinTeam'", Button.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.attributes, "field 'attributes' and method 'attributesClicked'");
    target.attributes = Utils.castView(view, R.id.attributes, "field 'attributes'", Button.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attributesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.premium, "field 'premium' and method 'premiumClicked'");
    target.premium = Utils.castView(view, R.id.premium, "field 'premium'", Button.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.premiumClicked();
      }
    });
    // switchTeams is only looked up; no handler is attached to it here.
    target.switchTeams = Utils.findRequiredViewAsType(source, R.id.switchTeams, "field 'switchTeams'", Button.class);
    // addParent, settingsButton, switchCalendar and switchStats have no activity field; the
    // reference saved in this object is unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.addParent, "method 'addParentClicked'");
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addParentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'settingsClicked'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCalendar, "method 'switchToCalendar'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchStats, "method 'switchToStats'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToStats();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDashboardActivity target = this.target;
    // A second unbind call fails here instead of dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    // From here the activity holds no layout views, and it must not touch these fields after
    // unbinding.
    target.profilePicture = null;
    target.teams = null;
    target.loading = null;
    target.retry = null;
    target.name = null;
    target.birthDate = null;
    target.phoneNumber = null;
    target.leaveTeam = null;
    target.joinTeam = null;
    target.attributes = null;
    target.premium = null;
    target.switchTeams = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, so the
    // views stop keeping the activity reachable.
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
