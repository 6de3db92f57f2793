/*
 * Binds CreateTeamActivity's spinners, edit texts, check box, loading view and buttons with Butter
 * Knife. The constructor assigns each found view to an activity field and wires two debouncing
 * click listeners, back to backClicked and next to registerTeam. backBound and nextBound keep
 * those views so unbind can detach them; unbind then clears every field once and throws on a
 * second call.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class CreateTeamActivity_ViewBinding implements Unbinder {
  private CreateTeamActivity target;

  private View backBound;
  private View nextBound;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    // Looks up from the decor view, which needs the content view already set, or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist and be a Spinner, or IllegalStateException is thrown; the id pickTimeZone
    // fills the field pickZone.
    target.sportPick = Utils.findRequiredViewAsType(source, R.id.pickSport, "field 'sportPick'", Spinner.class);
    target.pickState = Utils.findRequiredViewAsType(source, R.id.pickState, "field 'pickState'", Spinner.class);
    target.pickZone = Utils.findRequiredViewAsType(source, R.id.pickTimeZone, "field 'pickZone'", Spinner.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamNameEditText, "field 'teamName'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'city'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phone'", EditText.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // The id backToChoose fills the field back, which must be a Button; the same view also gets
    // the click listener.
    view = Utils.findRequiredView(source, R.id.backToChoose, "field 'back' and method 'backClicked'");
    target.back = Utils.castView(view, R.id.backToChoose, "field 'back'", Button.class);
    backBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    target.place = Utils.findRequiredViewAsType(source, R.id.placeEditText, "field 'place'", EditText.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", CheckBox.class);
    // nextButton gets no activity field; nextBound is its only reference and is used only to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'registerTeam'");
    nextBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerTeam();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportPick = null;
    target.pickState = null;
    target.pickZone = null;
    target.teamName = null;
    target.city = null;
    target.phone = null;
    target.loading = null;
    target.back = null;
    target.place = null;
    target.support = null;

    // The listeners capture the activity, so detaching them keeps the views from holding it.
    backBound.setOnClickListener(null);
    backBound = null;
    nextBound.setOnClickListener(null);
    nextBound = null;
  }
}
