/*
 * Connects the trainer team layout to TrainerTeamActivity. The constructor looks up each required
 * view by resource id and stores it in the activity's matching field. For clickable views it also
 * attaches a listener that forwards the tap to an activity method. unbind later undoes both steps.
 * The private View fields exist only so unbind can reach the clicked views again and detach their
 * listeners.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.tortalor.bcd.R;

public class TrainerTeamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that the bindings
   * are already cleared.
   */
  private TrainerTeamActivity target;

  private View view2131296504;

  private View view2131296493;

  private View view2131296344;

  private View view2131296576;

  private View view2131296437;

  private View view2131296682;

  private View view2131296836;

  private View view2131296551;

  private View view2131296756;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view has been set; before that, every required lookup fails.
   */
  @UiThread
  public TrainerTeamActivity_ViewBinding(TrainerTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerTeamActivity_ViewBinding(final TrainerTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from its description
    // string, when the id is missing from the layout or the view has the wrong type. A broken
    // layout therefore fails here at bind time instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageButton.class);
    view2131296504 = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not run
    // homeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'groupClicked'");
    target.group = Utils.castView(view, R.id.group, "field 'group'", ImageButton.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'calendarClicked'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", ImageButton.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages, "field 'messages' and method 'messagesClicked'");
    target.messages = Utils.castView(view, R.id.messages, "field 'messages'", ImageButton.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageButton.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'profileImageClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImageClicked();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // images, loading and retry are stored as plain View with no type check, and none of them gets
    // a click handler or a private field.
    target.images = Utils.findRequiredView(source, R.id.images, "field 'images'");
    view = Utils.findRequiredView(source, R.id.titleImage, "field 'titleImage' and method 'changeTitleImage'");
    target.titleImage = Utils.castView(view, R.id.titleImage, "field 'titleImage'", ImageView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTitleImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'changeLogo'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", CircularImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLogo();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.retry = Utils.findRequiredView(source, R.id.retry, "field 'retry'");
    // settingsButton is also kept as a plain View without a cast, unlike the other clickable
    // fields, so only a missing id can make this lookup fail.
    view = Utils.findRequiredView(source, R.id.settingsButton, "field 'settingsButton' and method 'settingsClicked'");
    target.settingsButton = view;
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainerTeamActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree. Any activity code that
    // runs after unbind will see these fields as null.
    target.toolbar = null;
    target.home = null;
    target.group = null;
    target.calendar = null;
    target.messages = null;
    target.edit = null;
    target.profileImage = null;
    target.pager = null;
    target.images = null;
    target.titleImage = null;
    target.logo = null;
    target.loading = null;
    target.retry = null;
    target.settingsButton = null;

    // Removing each listener breaks the view-to-activity link held by the captured target; the
    // stored reference is then dropped as well.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
