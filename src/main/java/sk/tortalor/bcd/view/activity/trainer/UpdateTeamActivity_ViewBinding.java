/*
 * Binds the update team form to UpdateTeamActivity. Fifteen views (spinners, text fields and a
 * loading view) are looked up and stored with no listeners. Six yes/no buttons are stored and each
 * is wired to its own click method, and four more views (close, both confirm buttons and delete)
 * only forward clicks. unbind reverses this in one pass, nulling the twenty-one activity fields
 * and removing the ten listeners, and may run only once.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class UpdateTeamActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null only after unbind, which checks it to reject a second call.
   */
  private UpdateTeamActivity target;

  /**
   * These ten private fields keep every clickable view reachable for unbind, including the four
   * click-only views that have no field on the activity.
   */
  private View view2131296578;

  private View view2131296577;

  private View view2131296460;

  private View view2131296459;

  private View view2131296458;

  private View view2131296457;

  private View view2131296366;

  private View view2131296373;

  private View view2131296374;

  private View view2131296415;

  @UiThread
  public UpdateTeamActivity_ViewBinding(UpdateTeamActivity target) {
    // Looks views up from the window decor view, which contains the layout only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTeamActivity_ViewBinding(final UpdateTeamActivity target, View source) {
    this.target = target;

    View view;
    // Several layout ids differ from their field names: pickSport to sportPick, pickTimeZone to
    // pickZone, the ids ending in EditText to teamName, city, phone and place, and
    // averageTimeSpinner to avgTimeSpinner. A rename must be matched here. Each lookup throws
    // IllegalStateException with the quoted field name if the id is missing or the view is not the
    // requested type.
    target.sportPick = Utils.findRequiredViewAsType(source, R.id.pickSport, "field 'sportPick'", Spinner.class);
    target.pickState = Utils.findRequiredViewAsType(source, R.id.pickState, "field 'pickState'", Spinner.class);
    target.pickZone = Utils.findRequiredViewAsType(source, R.id.pickTimeZone, "field 'pickZone'", Spinner.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamNameEditText, "field 'teamName'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'city'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phone'", EditText.class);
    // loading is kept as a plain View, so any view type with that id is accepted.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.place = Utils.findRequiredViewAsType(source, R.id.placeEditText, "field 'place'", EditText.class);
    target.avgTimeSpinner = Utils.findRequiredViewAsType(source, R.id.averageTimeSpinner, "field 'avgTimeSpinner'", Spinner.class);
    target.defaultMeetSpinner = Utils.findRequiredViewAsType(source, R.id.defaultMeetSpinner, "field 'defaultMeetSpinner'", Spinner.class);
    target.lastConfirmSpinner = Utils.findRequiredViewAsType(source, R.id.lastConfirmSpinner, "field 'lastConfirmSpinner'", Spinner.class);
    target.trainingColorSpinner = Utils.findRequiredViewAsType(source, R.id.trainingColorSpinner, "field 'trainingColorSpinner'", Spinner.class);
    target.matchColorSpinner = Utils.findRequiredViewAsType(source, R.id.matchColorSpinner, "field 'matchColorSpinner'", Spinner.class);
    target.tournamentColorSpinner = Utils.findRequiredViewAsType(source, R.id.tournamentColorSpinner, "field 'tournamentColorSpinner'", Spinner.class);
    target.workshopColorSpinner = Utils.findRequiredViewAsType(source, R.id.workshopColorSpinner, "field 'workshopColorSpinner'", Spinner.class);
    // Each of the three yes/no pairs binds its two buttons to separate handlers. Nothing here
    // links the two buttons of a pair; that is left to the activity's handlers.
    view = Utils.findRequiredView(source, R.id.messagesYes, "field 'messagesYes' and method 'messagesYesClicked'");
    target.messagesYes = Utils.castView(view, R.id.messagesYes, "field 'messagesYes'", Button.class);
    view2131296578 = view;
    // Debounced, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messagesYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.messagesNo, "field 'messagesNo' and method 'messagesNoClicked'");
    target.messagesNo = Utils.castView(view, R.id.messagesNo, "field 'messagesNo'", Button.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messagesNoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventNotifOwnerYes, "field 'eventNotifOwnerYes' and method 'eventNotifOwnerYesClicked'");
    target.eventNotifOwnerYes = Utils.castView(view, R.id.eventNotifOwnerYes, "field 'eventNotifOwnerYes'", Button.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventNotifOwnerYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventNotifOwnerNo, "field 'eventNotifOwnerNo' and method 'eventNotifOwnerNoClicked'");
    target.eventNotifOwnerNo = Utils.castView(view, R.id.eventNotifOwnerNo, "field 'eventNotifOwnerNo'", Button.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventNotifOwnerNoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventNotifAssistantYes, "field 'eventNotifAssistantYes' and method 'eventNotifAssistantYesClicked'");
    target.eventNotifAssistantYes = Utils.castView(view, R.id.eventNotifAssistantYes, "field 'eventNotifAssistantYes'", Button.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventNotifAssistantYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eventNotifAssistantNo, "field 'eventNotifAssistantNo' and method 'eventNotifAssistantNoClicked'");
    target.eventNotifAssistantNo = Utils.castView(view, R.id.eventNotifAssistantNo, "field 'eventNotifAssistantNo'", Button.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eventNotifAssistantNoClicked();
      }
    });
    // Click-only bindings carry just the method in their description, so a missing view is
    // reported by the handler's name rather than by a field.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    // confirm and confirmBottom are separate views with separate handlers; what each one does is
    // decided in the activity.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBottom, "method 'confirmBottomClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBottomClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteButton, "method 'deleteClicked'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateTeamActivity target = this.target;
    // The first unbind nulled target, so a repeat call throws here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on the view tree; any later access from the
    // activity will see null.
    target.sportPick = null;
    target.pickState = null;
    target.pickZone = null;
    target.teamName = null;
    target.city = null;
    target.phone = null;
    target.loading = null;
    target.place = null;
    target.avgTimeSpinner = null;
    target.defaultMeetSpinner = null;
    target.lastConfirmSpinner = null;
    target.trainingColorSpinner = null;
    target.matchColorSpinner = null;
    target.tournamentColorSpinner = null;
    target.workshopColorSpinner = null;
    target.messagesYes = null;
    target.messagesNo = null;
    target.eventNotifOwnerYes = null;
    target.eventNotifOwnerNo = null;
    target.eventNotifAssistantYes = null;
    target.eventNotifAssistantNo = null;

    // Listener removal uses the private copies, so it still works after the activity's fields have
    // been nulled above. Without it, each view would keep the activity reachable through the
    // target captured by its listener.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
  }
}
