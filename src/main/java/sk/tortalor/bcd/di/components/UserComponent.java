/*
 * Declares the members-injection entry points for the app's user-facing screens. Each inject
 * method takes an existing activity, dialog or fragment and fills its injectable members from this
 * component's graph. That graph combines ActivityModule, the methods inherited from
 * ActivityComponent and whatever ApplicationComponent exposes. Anything scoped @PerActivity is
 * shared only within one component instance, so a screen that builds its own component gets its
 * own copies. A screen must build the component and call inject before it touches any injected
 * field; until then those fields keep their default values.
 */
package sk.tortalor.bcd.di.components;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.di.PerActivity;
import sk.tortalor.bcd.di.modules.ActivityModule;
import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddEventActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.ChangePasswordActivity;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.activity.CreateDocumentActivity;
import sk.tortalor.bcd.view.activity.DocumentsActivity;
import sk.tortalor.bcd.view.activity.MainActivity;
import sk.tortalor.bcd.view.activity.ManuallyImportContactsActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.PermissionsEditActivity;
import sk.tortalor.bcd.view.activity.PlayboardActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity;
import sk.tortalor.bcd.view.activity.ResetPasswordActivity;
import sk.tortalor.bcd.view.activity.member.AddChildActivity;
import sk.tortalor.bcd.view.activity.member.AddParentActivity;
import sk.tortalor.bcd.view.activity.member.AddToTeamActivity;
import sk.tortalor.bcd.view.activity.member.AttributesActivity;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity;
import sk.tortalor.bcd.view.activity.member.PlayerDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.trainer.AcceptedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckAttendanceActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexSelectActivity;
import sk.tortalor.bcd.view.activity.trainer.InvitePlayersActivity;
import sk.tortalor.bcd.view.activity.trainer.LongTermRejectedActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.activity.trainer.PendingActivity;
import sk.tortalor.bcd.view.activity.trainer.RejectedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerImportFromContactsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.UnconfirmedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.UpdateTeamActivity;
import sk.tortalor.bcd.view.dialog.CancelLongTermRejectDialog;
import sk.tortalor.bcd.view.dialog.DeleteTeamDialog;
import sk.tortalor.bcd.view.dialog.LongTermRejectDialog;
import sk.tortalor.bcd.view.dialog.SelectPeopleDialog;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog;
import sk.tortalor.bcd.view.dialog.WriteToThreadDialog;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;
import sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment;
import sk.tortalor.bcd.view.fragment.member.TeamGroupFragment;
import sk.tortalor.bcd.view.fragment.member.TeamHomeFragment;
import sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment;

/**
 * Component injecting the user-facing activities, dialogs and fragments.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface UserComponent extends ActivityComponent {

    /**
     * Java picks among these overloads at compile time by the argument's static type, so a screen
     * passes itself typed as its own class. A reference typed only as a base class would not
     * select this overload. A new screen that needs injection needs its own method in this list.
     */
    void inject(PlayboardsActivity playboardsActivity);

    void inject(PlayboardActivity playboardActivity);

    void inject(@NotNull AddAssistantActivity addAssistantActivity);

    void inject(@NotNull AddChildActivity addChildActivity);

    void inject(@NotNull AddToTeamActivity addToTeamActivity);

    void inject(@NotNull AcceptedMembersActivity acceptedMembersActivity);

    void inject(UpdateTeamActivity updateTeamActivity);

    void inject(@NotNull AddEventActivity addEventActivity);

    void inject(@NotNull PlaygroundPlanActivity playgroundPlanActivity);

    void inject(@NotNull LongTermRejectDialog longTermRejectDialog);

    void inject(CancelLongTermRejectDialog cancelLongTermRejectDialog);

    void inject(AttributesActivity attributesActivity);

    void inject(CreateDocumentActivity createDocumentActivity);

    void inject(DocumentsActivity documentsActivity);

    void inject(@NotNull CreateEventActivity createEventActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(@NotNull RejectedMembersActivity rejectedMembersActivity);

    void inject(TrainerMessagesActivity trainerMessagesActivity);

    void inject(@NotNull UnconfirmedMembersActivity unconfirmedMembersActivity);

    void inject(WriteNewMessageDialog writeNewMessageDialog);

    void inject(WriteToThreadDialog writeToThreadDialog);

    void inject(PlayerEventDetailActivity playerEventDetailActivity);

    void inject(@NotNull AddMemberActivity addMemberActivity);

    void inject(TrainerEventDetailActivity trainerEventDetailActivity);

    void inject(ViewPaymentActivity viewPaymentActivity);

    void inject(@NotNull LongTermRejectedActivity longTermRejectedActivity);

    void inject(PaymentFormActivity paymentFormActivity);

    void inject(PendingActivity pendingActivity);

    void inject(PlayerDashboardActivity playerDashboardActivity);

    void inject(PlayerCalendarActivity playerCalendarActivity);

    void inject(@NotNull PlayerRegistrationActivity playerRegistrationActivity);

    void inject(ParentDashboardActivity parentDashboardActivity);

    void inject(AddParentActivity addParentActivity);

    void inject(@NotNull TrainerDashboardActivity trainerDashboardActivity);

    void inject(@NotNull TrainerImportFromContactsActivity trainerImportFromContactsActivity);

    void inject(TrainerPaymentsActivity trainerPaymentsActivity);

    void inject(@NotNull TrainerTeamActivity trainerTeamActivity);

    void inject(TrainerCalendarActivity trainerCalendarActivity);

    void inject(PlayerProfileFragment playerProfileFragment);

    void inject(ResetPasswordActivity resetPasswordActivity);

    void inject(PermissionsEditActivity permissionsEditActivity);

    void inject(CheckAttendanceActivity checkAttendanceActivity);

    void inject(CheckPaymentsActivity checkPaymentsActivity);

    void inject(@NotNull CreateTeamActivity createTeamActivity);

    void inject(@NotNull MainActivity mainActivity);

    void inject(@NotNull ManuallyImportContactsActivity manuallyImportContactsActivity);

    void inject(@NotNull TrainerRegistrationActivity trainerRegistrationActivity);

    /**
     * Two classes named TeamHomeFragment exist, one in the member package and one in the trainer
     * package. The imported name refers to the member class, and the trainer class is written
     * fully qualified further down. Both overloads can coexist because their parameter types
     * differ.
     */
    void inject(@NotNull TeamHomeFragment teamHomeFragment);

    void inject(@NotNull TeamGroupFragment teamGroupFragment);

    /**
     * The trainer TeamGroupFragment is fully qualified to tell it apart from the imported member
     * class with the same simple name. Calling inject with either type selects the matching
     * overload.
     */
    void inject(@NotNull sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment teamGroupFragment);

    void inject(TeamCalendarFragment teamCalendarFragment);

    /**
     * The calendar fragments follow the same split as the group fragments: this overload serves
     * the trainer class, and the one just above serves the member class.
     */
    void inject(@NotNull sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment teamCalendarFragment);

    void inject(IndexMembersActivity indexMembersActivity);

    void inject(IndexActivity indexActivity);

    void inject(IndexSelectActivity indexSelectActivity);

    void inject(InvitePlayersActivity invitePlayersActivity);

    void inject(DeleteTeamDialog deleteTeamDialog);

    void inject(@NotNull ChooseRoleActivity chooseRoleActivity);

    void inject(SelectPeopleDialog selectPeopleDialog);

    void inject(TeamMessagesFragment teamMessagesFragment);

    /**
     * This overload takes the trainer variant of the messages fragment; the member variant is the
     * imported type in the overload just above.
     */
    void inject(sk.tortalor.bcd.view.fragment.trainer.TeamMessagesFragment teamMessagesFragment);

    /**
     * This is the trainer counterpart to the member TeamHomeFragment overload earlier in the list.
     * The order of the methods has no effect on which overload is chosen.
     */
    void inject(sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment teamHomeFragment);

    void inject(PaymentsActivity paymentsActivity);

    /**
     * Calling inject with a type that has no overload here or in ActivityComponent does not
     * compile.
     */
    void inject(MemberMessagesActivity memberMessagesActivity);

}
