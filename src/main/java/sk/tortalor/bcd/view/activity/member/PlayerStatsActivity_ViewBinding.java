/*
 * Binds PlayerStatsActivity to its layout. switchStats is stored as a Button, and the switchTeams
 * and switchCalendar views get debounced listeners that call switchToTeams and switchToStats. Both
 * clickable views are kept here so unbind can clear them.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class PlayerStatsActivity_ViewBinding implements Unbinder {
  private PlayerStatsActivity target;

  private View view2131296805;

  private View view2131296801;

  @UiThread
  public PlayerStatsActivity_ViewBinding(PlayerStatsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerStatsActivity_ViewBinding(final PlayerStatsActivity target, View source) {
    this.target = target;

    View view;
    // switchStats only needs a field because the activity recolors it; it gets no listener.
    target.switchStats = Utils.findRequiredViewAsType(source, R.id.switchStats, "field 'switchStats'", Button.class);
    // switchTeams has no activity field, so this object's reference is unbind's only handle on it.
    view = Utils.findRequiredView(source, R.id.switchTeams, "method 'switchToTeams'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCalendar, "method 'switchToStats'");
    view2131296801 = view;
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
    PlayerStatsActivity target = this.target;
    // Calling unbind a second time throws here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchStats = null;

    // Removing the listeners releases their captured reference to the activity.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
