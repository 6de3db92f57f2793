/*
 * Connects ChooseRoleActivity's layout to the activity. Three views are cast and stored in
 * activity fields, and seven views in all get click handlers that call separate methods for the
 * back action and for the trainer's and player's image, header and subheader. Each clickable view
 * is also kept in this binding so unbind can detach its listener. unbind must run at most once,
 * after which the activity no longer holds any bound view.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class ChooseRoleActivity_ViewBinding implements Unbinder {
  private ChooseRoleActivity target;

  private View backToLogin;

  private View trainerImage;

  private View playerImage;

  private View headerUnderPlayerImage;

  private View subheaderPlayer;

  private View headerUnderTrainer;

  private View subheaderTrainer;

  @UiThread
  public ChooseRoleActivity_ViewBinding(final ChooseRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRoleActivity_ViewBinding(final ChooseRoleActivity target, View source) {
    this.target = target;

    View view;
    // The backToLogin id is stored in the activity as backButton and must be a Button, or castView
    // throws; clicks call backToLogin.
    target.backButton = Utils.castView(view = Utils.findRequiredView(source, R.id.backToLogin, "field 'backButton' and method 'backToLogin'"), R.id.backToLogin, "field 'backButton'", Button.class);
    backToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToLogin();
      }
    });
    // Both images must be ImageViews, and a tap on either one calls its own handler, distinct from
    // the handlers of the header and subheader under it.
    target.trainerImage = Utils.castView(view = Utils.findRequiredView(source, R.id.trainerImage, "field 'trainerImage' and method 'trainerClicked'"), R.id.trainerImage, "field 'trainerImage'", ImageView.class);
    trainerImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trainerClicked();
      }
    });
    target.playerImage = Utils.castView(view = Utils.findRequiredView(source, R.id.playerImage, "field 'playerImage' and method 'playerClicked'"), R.id.playerImage, "field 'playerImage'", ImageView.class);
    playerImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerClicked();
      }
    });
    // The headers and subheaders are kept only here, not in the activity, because they are needed
    // for nothing but their click handlers.
    headerUnderPlayerImage = view = Utils.findRequiredView(source, R.id.headerUnderPlayerImage, "method 'playerHeaderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerHeaderClicked();
      }
    });
    subheaderPlayer = view = Utils.findRequiredView(source, R.id.subheaderPlayer, "method 'playerSubheaderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerSubheaderClicked();
      }
    });
    headerUnderTrainer = view = Utils.findRequiredView(source, R.id.headerUnderTrainer, "method 'trainerHeaderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trainerHeaderClicked();
      }
    });
    subheaderTrainer = view = Utils.findRequiredView(source, R.id.subheaderTrainer, "method 'trainerSubheaderClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trainerSubheaderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets a repeated call throw before any field is touched, while the rest of the
    // body works on the saved target.
    ChooseRoleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.trainerImage = null;
    target.playerImage = null;

    // All seven listeners are removed so the anonymous handlers, which capture target, stop tying
    // the views to the activity.
    backToLogin.setOnClickListener(null);
    backToLogin = null;
    trainerImage.setOnClickListener(null);
    trainerImage = null;
    playerImage.setOnClickListener(null);
    playerImage = null;
    headerUnderPlayerImage.setOnClickListener(null);
    headerUnderPlayerImage = null;
    subheaderPlayer.setOnClickListener(null);
    subheaderPlayer = null;
    headerUnderTrainer.setOnClickListener(null);
    headerUnderTrainer = null;
    subheaderTrainer.setOnClickListener(null);
    subheaderTrainer = null;
  }
}
