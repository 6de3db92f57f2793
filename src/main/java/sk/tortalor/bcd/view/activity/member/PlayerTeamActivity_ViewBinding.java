/*
 * Connects PlayerTeamActivity to its layout: the constructor looks up every view by id under a
 * root view, casts it to the field's type, stores it on the activity and attaches debounced click
 * listeners that call the matching handler methods. unbind reverses this by nulling the activity's
 * fields and detaching those listeners, and it may run only once per binding. The six clickable
 * views are also kept here, because unbind needs them to remove their listeners.
 */
package sk.tortalor.bcd.view.activity.member;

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

public class PlayerTeamActivity_ViewBinding implements Unbinder {
  private PlayerTeamActivity target;

  private View homeClickedView;

  private View groupClickedView;

  private View calendarClickedView;

  private View messagesClickedView;

  private View editClickedView;

  private View profileImageClickedView;

  @UiThread
  public PlayerTeamActivity_ViewBinding(PlayerTeamActivity target) {
    // With only an activity given, the window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerTeamActivity_ViewBinding(final PlayerTeamActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field description when a view is missing or has
    // the wrong type, so a layout change fails at bind time instead of on first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageButton.class);
    // Stored so that unbind can remove this view's listener.
    homeClickedView = view;
    // The debouncing listener collapses rapid repeated taps into one handler call, so a double tap
    // does not run homeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.group, "field 'group' and method 'groupClicked'");
    target.group = Utils.castView(view, R.id.group, "field 'group'", ImageButton.class);
    groupClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'calendarClicked'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", ImageButton.class);
    calendarClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.messages, "field 'messages' and method 'messagesClicked'");
    target.messages = Utils.castView(view, R.id.messages, "field 'messages'", ImageButton.class);
    messagesClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'editClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageButton.class);
    editClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'profileImageClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", ImageView.class);
    profileImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImageClicked();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // images and loading stay plain Views because only visibility animations are applied to them.
    target.images = Utils.findRequiredView(source, R.id.images, "field 'images'");
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", CircularImageView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTeamActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the view fields are nulled.
    this.target = null;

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

    // Removing the listeners drops their reference to the activity, and nulling each stored view
    // ends the binding's own references to the layout.
    homeClickedView.setOnClickListener(null);
    homeClickedView = null;
    groupClickedView.setOnClickListener(null);
    groupClickedView = null;
    calendarClickedView.setOnClickListener(null);
    calendarClickedView = null;
    messagesClickedView.setOnClickListener(null);
    messagesClickedView = null;
    editClickedView.setOnClickListener(null);
    editClickedView = null;
    profileImageClickedView.setOnClickListener(null);
    profileImageClickedView = null;
  }
}
