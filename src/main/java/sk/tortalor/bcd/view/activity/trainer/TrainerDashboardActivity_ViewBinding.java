/*
 * Binds the dashboard's profile, team and navigation views and attaches a click handler per
 * button. Each clickable view is stored in a field so unbind can remove its listener, and unbind
 * also nulls every bound field on the activity.
 */
package sk.tortalor.bcd.view.activity.trainer;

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

public final class TrainerDashboardActivity_ViewBinding implements Unbinder {
  private TrainerDashboardActivity target;

  private View view2131296708;

  private View view2131296666;

  private View view2131296683;

  private View view2131296678;

  private View view2131296390;

  private View view2131296550;

  private View view2131296432;

  private View view2131296614;

  private View view2131296756;

  private View view2131296801;

  private View view2131296803;

  @UiThread
  public TrainerDashboardActivity_ViewBinding(TrainerDashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerDashboardActivity_ViewBinding(final TrainerDashboardActivity target, View source) {
    this.target = target;

    View view;
    target.teams = Utils.findRequiredViewAsType(source, R.id.teams, "field 'teams'", ViewGroup.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // retry is both a field and a click target, so the one view found here is stored in the
    // activity and also gets the listener.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry'");
    target.retry = view;
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry();
      }
    });
    view = Utils.findRequiredView(source, R.id.planButton, "field 'planButton' and method 'goToPlan'");
    // castView checks the already found view against the field's type instead of looking it up a
    // second time.
    target.planButton = Utils.castView(view, R.id.planButton, "field 'planButton'", Button.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.profilePicture, "field 'profilePicture' and method 'avatarClicked'");
    target.profilePicture = Utils.castView(view, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarClicked();
      }
    });
    // These TextViews and switchTeams are only bound as fields and get no click handler here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birthDate, "field 'birthDate'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.pendingCount = Utils.findRequiredViewAsType(source, R.id.pendingCount, "field 'pendingCount'", TextView.class);
    target.switchTeams = Utils.findRequiredViewAsType(source, R.id.switchTeams, "field 'switchTeams'", Button.class);
    view = Utils.findRequiredView(source, R.id.premium, "field 'premium' and method 'premiumClicked'");
    target.premium = Utils.castView(view, R.id.premium, "field 'premium'", Button.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.premiumClicked();
      }
    });
    // createTeam and the buttons below only trigger methods, so the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.createTeam, "method 'createTeam'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.loggoutButton, "method 'loggout'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loggout();
      }
    });
    view = Utils.findRequiredView(source, R.id.documentsButton, "method 'goToDocuments'");
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDocuments();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifsButton, "method 'nofifClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nofifClicked();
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
    // The view with id switchPayments calls switchToStats on this screen.
    view = Utils.findRequiredView(source, R.id.switchPayments, "method 'switchToStats'");
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchToStats();
      }
    });
  }

  @Override
  public void unbind() {
    TrainerDashboardActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teams = null;
    target.loading = null;
    target.retry = null;
    target.planButton = null;
    target.profilePicture = null;
    target.name = null;
    target.birthDate = null;
    target.phoneNumber = null;
    target.email = null;
    target.pendingCount = null;
    target.switchTeams = null;
    target.premium = null;

    // Every listener set in the constructor is removed, and each stored view reference is cleared.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
  }
}
