/*
 * Wires the parent dashboard layout to ParentDashboardActivity: fourteen views are stored in
 * fields, and eight clickable views get debounced listeners that call activity methods. Five of
 * the clickable views are both stored and handled, while loggoutButton, settingsButton and
 * notifsButton only get a listener. Each clickable view is also kept in a private field of this
 * binding, so that unbind can remove its listener after clearing the activity's fields.
 */
package sk.tortalor.bcd.view.activity.member;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class ParentDashboardActivity_ViewBinding implements Unbinder {
  private ParentDashboardActivity target;

  /**
   * One field per clickable view. These exist so unbind can remove listeners, since three of these
   * views have no field on the activity.
   */
  private View view2131296708;

  private View view2131296666;

  private View view2131296683;

  private View view2131296703;

  private View view2131296389;

  private View view2131296550;

  private View view2131296756;

  private View view2131296614;

  @UiThread
  public ParentDashboardActivity_ViewBinding(ParentDashboardActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentDashboardActivity_ViewBinding(final ParentDashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it, throwing IllegalStateException if the id
    // is missing or the view has a different type.
    target.members = Utils.findRequiredViewAsType(source, R.id.members, "field 'members'", ViewGroup.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // retry is stored as a plain View, so any widget type works, while its click calls
    // retry$app_release.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'retry$app_release'");
    target.retry = view;
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retry$app_release();
      }
    });
    target.events = Utils.findRequiredViewAsType(source, R.id.events, "field 'events'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.planButton, "field 'planButton' and method 'goToPlan'");
    // castView checks the type of the view already found, so planButton must be a Button in the
    // layout.
    target.planButton = Utils.castView(view, R.id.planButton, "field 'planButton'", Button.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPlan();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.birthDate, "field 'birthDate'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profilePicture, "field 'profilePicture' and method 'avatarClicked'");
    // profilePicture must be an ImageView, and a click on it calls avatarClicked.
    target.profilePicture = Utils.castView(view, R.id.profilePicture, "field 'profilePicture'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarClicked();
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.removeMember, "field 'removeMember' and method 'toggleDeleteMode'");
    target.removeMember = Utils.castView(view, R.id.removeMember, "field 'removeMember'", Button.class);
    view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDeleteMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.createMember, "field 'createMember' and method 'createMember$app_release'");
    target.createMember = Utils.castView(view, R.id.createMember, "field 'createMember'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createMember$app_release();
      }
    });
    target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
    target.pendingCount = Utils.findRequiredViewAsType(source, R.id.pendingCount, "field 'pendingCount'", TextView.class);
    // Only a listener is set here; the activity keeps no reference to this button, so the
    // binding's own field is the only handle unbind can use.
    view = Utils.findRequiredView(source, R.id.loggoutButton, "method 'loggout'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loggout();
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
    view = Utils.findRequiredView(source, R.id.notifsButton, "method 'nofifClicked'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nofifClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentDashboardActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.members = null;
    target.loading = null;
    target.retry = null;
    target.events = null;
    target.planButton = null;
    target.name = null;
    target.birthDate = null;
    target.phoneNumber = null;
    target.profilePicture = null;
    target.email = null;
    target.removeMember = null;
    target.createMember = null;
    target.id = null;
    target.pendingCount = null;

    // Each listener captures target, so they are removed here after the fields are cleared;
    // otherwise the views would keep the activity reachable.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
  }
}
