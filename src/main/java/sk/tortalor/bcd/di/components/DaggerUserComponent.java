/*
 * Wires each user-facing screen to its presenters or use cases through Dagger. A client gets a
 * Builder, supplies an ActivityModule and an ApplicationComponent, and calls build(); after that,
 * each inject overload fills one screen's fields. Injection runs a chain of private getters: a
 * screen's inject helper calls presenter getters, which call use-case getters, which pull a thread
 * executor, a post-execution thread and one repository from the stored ApplicationComponent. The
 * only state kept between calls is that component reference and the memoized Activity provider.
 * Use cases and presenters are built anew at every injection, and nothing here caches them.
 */
package sk.tortalor.bcd.di.components;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.di.modules.ActivityModule;
import sk.tortalor.bcd.di.modules.ActivityModule_ActivityFactory;
import sk.tortalor.bcd.domain.interaction.contacts.FindUsers;
import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts;
import sk.tortalor.bcd.domain.interaction.contacts.SendInvitationsManually;
import sk.tortalor.bcd.domain.interaction.event.Accept;
import sk.tortalor.bcd.domain.interaction.event.AddAttributes;
import sk.tortalor.bcd.domain.interaction.event.AddDressCode;
import sk.tortalor.bcd.domain.interaction.event.CommitChanges;
import sk.tortalor.bcd.domain.interaction.event.CreateEvent;
import sk.tortalor.bcd.domain.interaction.event.DeleteEvent;
import sk.tortalor.bcd.domain.interaction.event.EventAttendance;
import sk.tortalor.bcd.domain.interaction.event.FetchEvents;
import sk.tortalor.bcd.domain.interaction.event.GetAllMemberEvents;
import sk.tortalor.bcd.domain.interaction.event.GetAttendance;
import sk.tortalor.bcd.domain.interaction.event.GetAttributes;
import sk.tortalor.bcd.domain.interaction.event.GetEvent;
import sk.tortalor.bcd.domain.interaction.event.GetIndexValues;
import sk.tortalor.bcd.domain.interaction.event.GetIndexes;
import sk.tortalor.bcd.domain.interaction.event.GetInvited;
import sk.tortalor.bcd.domain.interaction.event.GetMemberStatus;
import sk.tortalor.bcd.domain.interaction.event.GetPersonEvents;
import sk.tortalor.bcd.domain.interaction.event.Reject;
import sk.tortalor.bcd.domain.interaction.event.SaveIndexValues;
import sk.tortalor.bcd.domain.interaction.event.SaveIndexes;
import sk.tortalor.bcd.domain.interaction.event.SendReminder;
import sk.tortalor.bcd.domain.interaction.event.UpdateAttendance;
import sk.tortalor.bcd.domain.interaction.event.UpdateEvent;
import sk.tortalor.bcd.domain.interaction.me.ChangePassword;
import sk.tortalor.bcd.domain.interaction.me.GetAllPayments;
import sk.tortalor.bcd.domain.interaction.me.GetPending;
import sk.tortalor.bcd.domain.interaction.me.GetPendingCount;
import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.me.ProcessPending;
import sk.tortalor.bcd.domain.interaction.me.RemoveMember;
import sk.tortalor.bcd.domain.interaction.me.ResetPassword;
import sk.tortalor.bcd.domain.interaction.me.SavePushToken;
import sk.tortalor.bcd.domain.interaction.me.UpdateProfile;
import sk.tortalor.bcd.domain.interaction.member.AddParent;
import sk.tortalor.bcd.domain.interaction.member.CancelLongTermReject;
import sk.tortalor.bcd.domain.interaction.member.CreateDocumentUseCase;
import sk.tortalor.bcd.domain.interaction.member.CreateLongTermReject;
import sk.tortalor.bcd.domain.interaction.member.CreateMember;
import sk.tortalor.bcd.domain.interaction.member.DocumentsUseCase;
import sk.tortalor.bcd.domain.interaction.member.GetAllDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetAllEvents;
import sk.tortalor.bcd.domain.interaction.member.GetAllEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetAllLTRs;
import sk.tortalor.bcd.domain.interaction.member.GetAllStats;
import sk.tortalor.bcd.domain.interaction.member.GetDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetLongTermRejects;
import sk.tortalor.bcd.domain.interaction.member.GetPaymentStatus;
import sk.tortalor.bcd.domain.interaction.member.GetStats;
import sk.tortalor.bcd.domain.interaction.member.LeaveTeam;
import sk.tortalor.bcd.domain.interaction.member.UpdateMember;
import sk.tortalor.bcd.domain.interaction.member.UploadDocumentUseCase;
import sk.tortalor.bcd.domain.interaction.message.CreateMessage;
import sk.tortalor.bcd.domain.interaction.message.GetMessages;
import sk.tortalor.bcd.domain.interaction.message.GetThreads;
import sk.tortalor.bcd.domain.interaction.playboard.Create;
import sk.tortalor.bcd.domain.interaction.playboard.Delete;
import sk.tortalor.bcd.domain.interaction.playboard.Get;
import sk.tortalor.bcd.domain.interaction.playboard.List;
import sk.tortalor.bcd.domain.interaction.playboard.Pdf;
import sk.tortalor.bcd.domain.interaction.playboard.Update;
import sk.tortalor.bcd.domain.interaction.team.CreatePayment;
import sk.tortalor.bcd.domain.interaction.team.CreateTeam;
import sk.tortalor.bcd.domain.interaction.team.DeleteClubMember;
import sk.tortalor.bcd.domain.interaction.team.DeletePayment;
import sk.tortalor.bcd.domain.interaction.team.DeleteTeam;
import sk.tortalor.bcd.domain.interaction.team.FetchClubMembers;
import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentDetails;
import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentStatus;
import sk.tortalor.bcd.domain.interaction.team.GetPayment;
import sk.tortalor.bcd.domain.interaction.team.GetPayments;
import sk.tortalor.bcd.domain.interaction.team.GetTodayLongTermRejects;
import sk.tortalor.bcd.domain.interaction.team.Join;
import sk.tortalor.bcd.domain.interaction.team.SavePaymentStatus;
import sk.tortalor.bcd.domain.interaction.team.SendPaymentReminder;
import sk.tortalor.bcd.domain.interaction.team.SetRights;
import sk.tortalor.bcd.domain.interaction.team.UpdatePayment;
import sk.tortalor.bcd.domain.interaction.team.UploadChanges;
import sk.tortalor.bcd.domain.interaction.user.CheckAuth;
import sk.tortalor.bcd.domain.interaction.user.Login;
import sk.tortalor.bcd.domain.interaction.user.Register;
import sk.tortalor.bcd.presenter.AddChildPresenter;
import sk.tortalor.bcd.presenter.AddChildPresenter_Factory;
import sk.tortalor.bcd.presenter.AddParentPresenter;
import sk.tortalor.bcd.presenter.ChangePasswordPresenter;
import sk.tortalor.bcd.presenter.CheckPaymentsPresenter;
import sk.tortalor.bcd.presenter.ClubMembersPresenter;
import sk.tortalor.bcd.presenter.ContactsPresenter;
import sk.tortalor.bcd.presenter.CreateDocumentPresenter;
import sk.tortalor.bcd.presenter.CreateEventPresenter;
import sk.tortalor.bcd.presenter.CreateTeamPresenter;
import sk.tortalor.bcd.presenter.DeleteEventPresenter;
import sk.tortalor.bcd.presenter.DeleteTeamPresenter;
import sk.tortalor.bcd.presenter.DocumentsPresenter;
import sk.tortalor.bcd.presenter.EditEventAttendancePresenter;
import sk.tortalor.bcd.presenter.EventAttendancePresenter;
import sk.tortalor.bcd.presenter.EventInvitationPresenter;
import sk.tortalor.bcd.presenter.FetchEventsPresenter;
import sk.tortalor.bcd.presenter.GetMessagesPresenter;
import sk.tortalor.bcd.presenter.IndexMembersPresenter;
import sk.tortalor.bcd.presenter.IndexPresenter;
import sk.tortalor.bcd.presenter.IndexSelectPresenter;
import sk.tortalor.bcd.presenter.JoinTeamPresenter;
import sk.tortalor.bcd.presenter.JoinTeamPresenter_Factory;
import sk.tortalor.bcd.presenter.LoginPresenter;
import sk.tortalor.bcd.presenter.LongTermRejectPresenter;
import sk.tortalor.bcd.presenter.ManuallyImportContactsPresenter;
import sk.tortalor.bcd.presenter.MemberCalendarPresenter;
import sk.tortalor.bcd.presenter.MemberPaymentPresenter;
import sk.tortalor.bcd.presenter.MemberProfilePresenter;
import sk.tortalor.bcd.presenter.MemberProfilePresenter_Factory;
import sk.tortalor.bcd.presenter.MembersEventsPresenter;
import sk.tortalor.bcd.presenter.MessageThreadsPresenter;
import sk.tortalor.bcd.presenter.MessageThreadsPresenter_Factory;
import sk.tortalor.bcd.presenter.PaymentFormPresenter;
import sk.tortalor.bcd.presenter.PaymentFormPresenter_Factory;
import sk.tortalor.bcd.presenter.PaymentsPresenter;
import sk.tortalor.bcd.presenter.PaymentsPresenter_Factory;
import sk.tortalor.bcd.presenter.PlayboardPresenter;
import sk.tortalor.bcd.presenter.PlayboardPresenter_Factory;
import sk.tortalor.bcd.presenter.PlayboardsPresenter;
import sk.tortalor.bcd.presenter.PlayboardsPresenter_Factory;
import sk.tortalor.bcd.presenter.PlayerAttributesPresenter;
import sk.tortalor.bcd.presenter.PlayerCalendarPresenter;
import sk.tortalor.bcd.presenter.PlayerCalendarPresenter_Factory;
import sk.tortalor.bcd.presenter.PlayerEventPresenter;
import sk.tortalor.bcd.presenter.PlayerProfilePresenter;
import sk.tortalor.bcd.presenter.PlayerProfilePresenter_Factory;
import sk.tortalor.bcd.presenter.ProfilePresenter;
import sk.tortalor.bcd.presenter.ProfilePresenter_Factory;
import sk.tortalor.bcd.presenter.RegisterPresenter;
import sk.tortalor.bcd.presenter.ResetPasswordPresenter;
import sk.tortalor.bcd.presenter.SetRightsPresenter;
import sk.tortalor.bcd.presenter.TrainerCalendarPresenter;
import sk.tortalor.bcd.presenter.TrainerCalendarPresenter_Factory;
import sk.tortalor.bcd.presenter.TrainerEventsPresenter;
import sk.tortalor.bcd.presenter.UploadDocumentPresenter;
import sk.tortalor.bcd.presenter.UploadTeamChangesPresenter;
import sk.tortalor.bcd.presenter.WriteMessagePresenter;
import sk.tortalor.bcd.view.activity.AddAssistantActivity;
import sk.tortalor.bcd.view.activity.AddEventActivity;
import sk.tortalor.bcd.view.activity.AddMemberActivity;
import sk.tortalor.bcd.view.activity.ChangePasswordActivity;
import sk.tortalor.bcd.view.activity.ChangePasswordActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.activity.CreateDocumentActivity;
import sk.tortalor.bcd.view.activity.CreateDocumentActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.DocumentsActivity;
import sk.tortalor.bcd.view.activity.DocumentsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.MainActivity;
import sk.tortalor.bcd.view.activity.MainActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.ManuallyImportContactsActivity;
import sk.tortalor.bcd.view.activity.ManuallyImportContactsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.PermissionsEditActivity;
import sk.tortalor.bcd.view.activity.PermissionsEditActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.PlayboardActivity;
import sk.tortalor.bcd.view.activity.PlayboardActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.PlayboardsActivity;
import sk.tortalor.bcd.view.activity.PlayboardsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity;
import sk.tortalor.bcd.view.activity.PlaygroundPlanActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.ResetPasswordActivity;
import sk.tortalor.bcd.view.activity.ResetPasswordActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.AddChildActivity;
import sk.tortalor.bcd.view.activity.member.AddChildActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.AddParentActivity;
import sk.tortalor.bcd.view.activity.member.AddParentActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.AddToTeamActivity;
import sk.tortalor.bcd.view.activity.member.AddToTeamActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.AttributesActivity;
import sk.tortalor.bcd.view.activity.member.AttributesActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity;
import sk.tortalor.bcd.view.activity.member.ParentDashboardActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity;
import sk.tortalor.bcd.view.activity.member.PlayerCalendarActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.PlayerDashboardActivity;
import sk.tortalor.bcd.view.activity.member.PlayerDashboardActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity;
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity;
import sk.tortalor.bcd.view.activity.member.PlayerRegistrationActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity;
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.AcceptedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.AcceptedMembersActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.CheckAttendanceActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckAttendanceActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.CheckPaymentsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateEventActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.CreateTeamActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.IndexActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.IndexMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexMembersActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.IndexSelectActivity;
import sk.tortalor.bcd.view.activity.trainer.IndexSelectActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.InvitePlayersActivity;
import sk.tortalor.bcd.view.activity.trainer.InvitePlayersActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.LongTermRejectedActivity;
import sk.tortalor.bcd.view.activity.trainer.LongTermRejectedActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity;
import sk.tortalor.bcd.view.activity.trainer.PaymentFormActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.PendingActivity;
import sk.tortalor.bcd.view.activity.trainer.PendingActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.RejectedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.RejectedMembersActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerCalendarActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerDashboardActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerEventDetailActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerImportFromContactsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerImportFromContactsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerPaymentsActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerPaymentsActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerRegistrationActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerTeamActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.UnconfirmedMembersActivity;
import sk.tortalor.bcd.view.activity.trainer.UnconfirmedMembersActivity_MembersInjector;
import sk.tortalor.bcd.view.activity.trainer.UpdateTeamActivity;
import sk.tortalor.bcd.view.activity.trainer.UpdateTeamActivity_MembersInjector;
import sk.tortalor.bcd.view.dialog.CancelLongTermRejectDialog;
import sk.tortalor.bcd.view.dialog.CancelLongTermRejectDialog_MembersInjector;
import sk.tortalor.bcd.view.dialog.DeleteTeamDialog;
import sk.tortalor.bcd.view.dialog.DeleteTeamDialog_MembersInjector;
import sk.tortalor.bcd.view.dialog.LongTermRejectDialog;
import sk.tortalor.bcd.view.dialog.LongTermRejectDialog_MembersInjector;
import sk.tortalor.bcd.view.dialog.SelectPeopleDialog;
import sk.tortalor.bcd.view.dialog.SelectPeopleDialog_MembersInjector;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog_MembersInjector;
import sk.tortalor.bcd.view.dialog.WriteToThreadDialog;
import sk.tortalor.bcd.view.dialog.WriteToThreadDialog_MembersInjector;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment;
import sk.tortalor.bcd.view.fragment.PlayerProfileFragment_MembersInjector;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamCalendarFragment_MembersInjector;
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamGroupFragment_MembersInjector;
import sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamHomeFragment_MembersInjector;
import sk.tortalor.bcd.view.fragment.trainer.TeamMessagesFragment;
import sk.tortalor.bcd.view.fragment.trainer.TeamMessagesFragment_MembersInjector;

/**
 * Implements UserComponent with one inject overload per screen type. The class is final and its
 * constructor private, so the nested Builder is the only way to get an instance, and the object it
 * returns is typed as UserComponent rather than as this class.
 */
public final class DaggerUserComponent implements UserComponent {
  /**
   * Wraps the ActivityModule's factory in DoubleCheck. The first activity() call asks the module
   * for the Activity, and every later call on the same component returns that cached object.
   * Separate components built from one Builder each hold their own cache, so each asks the module
   * once.
   */
  private Provider<Activity> activityProvider;

  /**
   * Source of every thread executor, post-execution thread and repository that the getters below
   * pass into use cases. It is queried on each getter call rather than copied into fields. A null
   * it returns therefore surfaces as a NullPointerException when a screen is injected, not when
   * build() runs.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Only build() calls this. It defers to initialize, so both fields are filled from the Builder
   * before the instance is handed out. Every getter relies on that, because none of them checks
   * applicationComponent for null itself.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for clients. Returns an empty Builder whose two setters must both be called before
   * build(); Builder.build describes what happens when one is skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the login use case on the user repository. The three constructor arguments keep the
   * same order in every use-case getter here: thread executor, post-execution thread, then
   * repository. Each passes through checkNotNull, so if the ApplicationComponent returns null for
   * any of them, a NullPointerException with the message below is thrown while a screen is being
   * injected. The message names no class. getLoginPresenter is the only caller.
   */
  @SuppressWarnings("unchecked")
  private Login getLogin() {
    return new Login(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Second use case handed to LoginPresenter. It reads the same user repository as Login but is a
   * separate object, so the two share state only through whatever that repository itself holds.
   */
  @SuppressWarnings("unchecked")
  private CheckAuth getCheckAuth() {
    return new CheckAuth(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Profile lookup on the me repository, taken from the me package; the member package's
   * GetProfile is built by getGetProfile2 instead. LoginPresenter, RegisterPresenter,
   * ProfilePresenter, TrainerEventsPresenter and GetMessagesPresenter each call this. Each
   * therefore receives its own instance, because the getter runs once per presenter construction.
   */
  @SuppressWarnings("unchecked")
  private GetProfile getGetProfile() {
    return new GetProfile(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Push-token use case on the me repository. LoginPresenter and RegisterPresenter each take one,
   * so the login screen and the two registration screens never hold the same SavePushToken object.
   */
  @SuppressWarnings("unchecked")
  private SavePushToken getSavePushToken() {
    return new SavePushToken(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles MainActivity's presenter from four fresh use cases, in the constructor order Login,
   * CheckAuth, GetProfile, SavePushToken. One call creates four use cases and makes twelve
   * ApplicationComponent lookups (three per use case), each null-checked before any constructor
   * runs.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(getLogin(), getCheckAuth(), getGetProfile(), getSavePushToken());
  }

  /**
   * Registration use case on the user repository, the same repository Login and CheckAuth read.
   * getRegisterPresenter is its only caller.
   */
  @SuppressWarnings("unchecked")
  private Register getRegister() {
    return new Register(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Profile update on the me repository. RegisterPresenter and ProfilePresenter each take their
   * own instance.
   */
  @SuppressWarnings("unchecked")
  private UpdateProfile getUpdateProfile() {
    return new UpdateProfile(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines Register, GetProfile, SavePushToken and UpdateProfile, in that order.
   * PlayerRegistrationActivity and TrainerRegistrationActivity are both injected with this
   * presenter type, so the two registration screens get identical graphs and differ only in their
   * own code.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(getRegister(), getGetProfile(), getSavePushToken(), getUpdateProfile());
  }

  /**
   * Member removal on the me repository. It is used only inside ProfilePresenter, even though
   * several member-repository use cases exist below.
   */
  @SuppressWarnings("unchecked")
  private RemoveMember getRemoveMember() {
    return new RemoveMember(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Count query on the me repository for ProfilePresenter. The full pending list and its
   * processing come from getGetPending and getProcessPending, which PendingActivity receives
   * directly.
   */
  @SuppressWarnings("unchecked")
  private GetPendingCount getGetPendingCount() {
    return new GetPendingCount(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through the presenter factory's static method rather than a direct constructor, passing
   * GetProfile, UpdateProfile, RemoveMember and GetPendingCount. Four screens call this:
   * TrainerDashboardActivity, ParentDashboardActivity, PlaygroundPlanActivity and
   * TrainerTeamActivity. Each receives an unshared presenter with four new use cases.
   */
  private ProfilePresenter getProfilePresenter() {
    return ProfilePresenter_Factory.newProfilePresenter(getGetProfile(), getUpdateProfile(), getRemoveMember(), getGetPendingCount());
  }

  /**
   * Team creation on the team repository. That repository also backs the join, club-member,
   * payment, rights, team-deletion and upload use cases further down.
   */
  @SuppressWarnings("unchecked")
  private CreateTeam getCreateTeam() {
    return new CreateTeam(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Single-use-case presenter for CreateTeamActivity. Each injection wraps a new CreateTeam.
   */
  private CreateTeamPresenter getCreateTeamPresenter() {
    return new CreateTeamPresenter(getCreateTeam());
  }

  /**
   * Member creation on the member repository. AddChildPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private CreateMember getCreateMember() {
    return new CreateMember(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member update on the member repository. AddChildPresenter and MemberProfilePresenter each take
   * their own instance.
   */
  @SuppressWarnings("unchecked")
  private UpdateMember getUpdateMember() {
    return new UpdateMember(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through its factory with CreateMember first and UpdateMember second. AddChildActivity is
   * the only screen that receives it.
   */
  private AddChildPresenter getAddChildPresenter() {
    return AddChildPresenter_Factory.newAddChildPresenter(getCreateMember(), getUpdateMember());
  }

  /**
   * Join use case on the team repository. JoinTeamPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private Join getJoin() {
    return new Join(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for AddToTeamActivity, obtained through its factory's static method around a fresh
   * Join.
   */
  private JoinTeamPresenter getJoinTeamPresenter() {
    return JoinTeamPresenter_Factory.newJoinTeamPresenter(getJoin());
  }

  /**
   * Event creation on the event repository. That repository also backs the event reads,
   * attendance, reminder, invitation and index use cases below.
   */
  @SuppressWarnings("unchecked")
  private CreateEvent getCreateEvent() {
    return new CreateEvent(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event update on the event repository. It is paired with CreateEvent only in
   * CreateEventPresenter.
   */
  @SuppressWarnings("unchecked")
  private UpdateEvent getUpdateEvent() {
    return new UpdateEvent(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds both creation and update of events in one presenter. CreateEventActivity receives it
   * through injectPresenterCreate rather than the injectPresenter name most screens use.
   */
  private CreateEventPresenter getCreateEventPresenter() {
    return new CreateEventPresenter(getCreateEvent(), getUpdateEvent());
  }

  /**
   * Event listing on the event repository. FetchEventsPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private FetchEvents getFetchEvents() {
    return new FetchEvents(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by the trainer and member TeamCalendarFragment classes. Each injection builds a new
   * presenter around a new FetchEvents.
   */
  private FetchEventsPresenter getFetchEventsPresenter() {
    return new FetchEventsPresenter(getFetchEvents());
  }

  /**
   * Event deletion on the event repository. It reaches screens only through DeleteEventPresenter.
   */
  @SuppressWarnings("unchecked")
  private DeleteEvent getDeleteEvent() {
    return new DeleteEvent(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the trainer TeamCalendarFragment takes this, as its deletePresenter field. The member
   * fragment gets MemberCalendarPresenter in that slot instead.
   */
  private DeleteEventPresenter getDeleteEventPresenter() {
    return new DeleteEventPresenter(getDeleteEvent());
  }

  /**
   * Event listing on the event repository, distinct from FetchEvents and GetPersonEvents.
   * MembersEventsPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private GetAllMemberEvents getGetAllMemberEvents() {
    return new GetAllMemberEvents(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Supplies ParentDashboardActivity's eventsPresenter field, next to a ProfilePresenter in the
   * same injection.
   */
  private MembersEventsPresenter getMembersEventsPresenter() {
    return new MembersEventsPresenter(getGetAllMemberEvents());
  }

  /**
   * Builds the member package's GetProfile. The name is fully qualified because the me package's
   * GetProfile already owns the simple name in this file. Unlike getGetProfile it reads
   * memberRepository. MemberProfilePresenter and PlayerProfilePresenter take this one, so editing
   * either GetProfile class affects a different set of screens.
   */
  @SuppressWarnings("unchecked")
  private sk.tortalor.bcd.domain.interaction.member.GetProfile getGetProfile2() {
    return new sk.tortalor.bcd.domain.interaction.member.GetProfile(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leave-team use case on the member repository, used only by MemberProfilePresenter.
   */
  @SuppressWarnings("unchecked")
  private LeaveTeam getLeaveTeam() {
    return new LeaveTeam(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Comes from the event package but is constructed on memberRepository, like the other
   * MemberProfilePresenter inputs. Keep the repository argument as it stands if the class moves.
   */
  @SuppressWarnings("unchecked")
  private AddDressCode getAddDressCode() {
    return new AddDressCode(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built with the member GetProfile, UpdateMember, LeaveTeam and AddDressCode. It is
   * injected into PlayerDashboardActivity and, as profilePresenter, into the member
   * TeamHomeFragment.
   */
  private MemberProfilePresenter getMemberProfilePresenter() {
    return MemberProfilePresenter_Factory.newMemberProfilePresenter(getGetProfile2(), getUpdateMember(), getLeaveTeam(), getAddDressCode());
  }

  /**
   * Single-event lookup on the event repository. Besides feeding PlayerEventPresenter, it is
   * injected bare into TrainerEventDetailActivity, so that screen calls the use case with no
   * presenter in between.
   */
  @SuppressWarnings("unchecked")
  private GetEvent getGetEvent() {
    return new GetEvent(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository use case. It is the first constructor argument of PlayerEventPresenter and
   * has no other consumer.
   */
  @SuppressWarnings("unchecked")
  private Accept getAccept() {
    return new Accept(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with Accept in PlayerEventPresenter, on the same event repository but as a separate
   * object.
   */
  @SuppressWarnings("unchecked")
  private Reject getReject() {
    return new Reject(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Status query on the event repository. It is the fourth and last argument of
   * PlayerEventPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetMemberStatus getGetMemberStatus() {
    return new GetMemberStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The constructor takes Accept, Reject, GetEvent, GetMemberStatus in that order, which differs
   * from the order of the getters above. The argument order in this call is what has to match the
   * constructor. PlayerEventDetailActivity is the only screen that receives it.
   */
  private PlayerEventPresenter getPlayerEventPresenter() {
    return new PlayerEventPresenter(getAccept(), getReject(), getGetEvent(), getGetMemberStatus());
  }

  /**
   * First of the four member-repository use cases that make up MemberCalendarPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetLongTermRejects getGetLongTermRejects() {
    return new GetLongTermRejects(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository use case inside MemberCalendarPresenter. CancelLongTermRejectDialog receives
   * that whole presenter, not this use case on its own.
   */
  @SuppressWarnings("unchecked")
  private CancelLongTermReject getCancelLongTermReject() {
    return new CancelLongTermReject(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository status query for MemberCalendarPresenter. The GetAllEventsStatus variant
   * goes to PlayerCalendarPresenter instead.
   */
  @SuppressWarnings("unchecked")
  private GetEventsStatus getGetEventsStatus() {
    return new GetEventsStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reused by two presenters: MemberCalendarPresenter takes it as fourth argument and
   * PlayerCalendarPresenter as third. Each of them gets its own instance.
   */
  @SuppressWarnings("unchecked")
  private GetAllLTRs getGetAllLTRs() {
    return new GetAllLTRs(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected in three places: the member TeamCalendarFragment as calendarPresenter,
   * PlayerProfileFragment as ltrPresenter, and CancelLongTermRejectDialog as presenter. Each
   * injection builds four new use cases, or twelve ApplicationComponent lookups.
   */
  private MemberCalendarPresenter getMemberCalendarPresenter() {
    return new MemberCalendarPresenter(getGetLongTermRejects(), getCancelLongTermReject(), getGetEventsStatus(), getGetAllLTRs());
  }

  /**
   * Attendance read on the event repository. Together with SendReminder and CommitChanges it forms
   * both EventAttendancePresenter and IndexMembersPresenter, which take the same three types in
   * the same order.
   */
  @SuppressWarnings("unchecked")
  private EventAttendance getEventAttendance() {
    return new EventAttendance(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository use case, the second argument of both EventAttendancePresenter and
   * IndexMembersPresenter.
   */
  @SuppressWarnings("unchecked")
  private SendReminder getSendReminder() {
    return new SendReminder(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository use case, the third argument of both attendance-style presenters. Each
   * presenter gets its own instance.
   */
  @SuppressWarnings("unchecked")
  private CommitChanges getCommitChanges() {
    return new CommitChanges(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four member-list screens receive this presenter: AcceptedMembersActivity,
   * UnconfirmedMembersActivity, RejectedMembersActivity and LongTermRejectedActivity. Each
   * injection builds its own presenter and three use cases, so no two of these screens hold the
   * same presenter object.
   */
  private EventAttendancePresenter getEventAttendancePresenter() {
    return new EventAttendancePresenter(getEventAttendance(), getSendReminder(), getCommitChanges());
  }

  /**
   * Club member listing on the team repository. It is used by ClubMembersPresenter and,
   * separately, by CheckPaymentsPresenter.
   */
  @SuppressWarnings("unchecked")
  private FetchClubMembers getFetchClubMembers() {
    return new FetchClubMembers(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Club member deletion on the team repository, used only by ClubMembersPresenter.
   */
  @SuppressWarnings("unchecked")
  private DeleteClubMember getDeleteClubMember() {
    return new DeleteClubMember(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Team-repository query for ClubMembersPresenter. The member-repository long-term reject use
   * cases above belong to MemberCalendarPresenter instead.
   */
  @SuppressWarnings("unchecked")
  private GetTodayLongTermRejects getGetTodayLongTermRejects() {
    return new GetTodayLongTermRejects(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into both TeamGroupFragment classes, SelectPeopleDialog and InvitePlayersActivity.
   * InvitePlayersActivity also receives EventInvitationPresenter in the same injection.
   */
  private ClubMembersPresenter getClubMembersPresenter() {
    return new ClubMembersPresenter(getFetchClubMembers(), getDeleteClubMember(), getGetTodayLongTermRejects());
  }

  /**
   * Event-repository query, used only by TrainerEventsPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetPersonEvents getGetPersonEvents() {
    return new GetPersonEvents(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs person events with the me-package GetProfile. PlaygroundPlanActivity takes it alongside
   * a ProfilePresenter, so that one screen ends up holding two separate me GetProfile instances.
   */
  private TrainerEventsPresenter getTrainerEventsPresenter() {
    return new TrainerEventsPresenter(getGetPersonEvents(), getGetProfile());
  }

  /**
   * Member-repository use case. It reaches screens only through LongTermRejectPresenter.
   */
  @SuppressWarnings("unchecked")
  private CreateLongTermReject getCreateLongTermReject() {
    return new CreateLongTermReject(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for LongTermRejectDialog. Cancelling goes through MemberCalendarPresenter in
   * CancelLongTermRejectDialog, not through this presenter.
   */
  private LongTermRejectPresenter getLongTermRejectPresenter() {
    return new LongTermRejectPresenter(getCreateLongTermReject());
  }

  /**
   * Thread listing on the message repository. MessageThreadsPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private GetThreads getGetThreads() {
    return new GetThreads(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through its factory. Both TeamMessagesFragment classes receive it.
   */
  private MessageThreadsPresenter getMessageThreadsPresenter() {
    return MessageThreadsPresenter_Factory.newMessageThreadsPresenter(getGetThreads());
  }

  /**
   * Message creation on the message repository, used only by WriteMessagePresenter.
   */
  @SuppressWarnings("unchecked")
  private CreateMessage getCreateMessage() {
    return new CreateMessage(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by WriteNewMessageDialog and WriteToThreadDialog. Each dialog gets its own presenter
   * and CreateMessage.
   */
  private WriteMessagePresenter getWriteMessagePresenter() {
    return new WriteMessagePresenter(getCreateMessage());
  }

  /**
   * Message listing on the message repository. GetMessagesPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private GetMessages getGetMessages() {
    return new GetMessages(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.messageRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines GetMessages with the me-package GetProfile. TrainerMessagesActivity and
   * MemberMessagesActivity both receive it.
   */
  private GetMessagesPresenter getGetMessagesPresenter() {
    return new GetMessagesPresenter(getGetMessages(), getGetProfile());
  }

  /**
   * Contact import on the contacts repository. The contacts repository serves only this use case
   * and the two manual-import ones below.
   */
  @SuppressWarnings("unchecked")
  private ImportContacts getImportContacts() {
    return new ImportContacts(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contactsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for TrainerImportFromContactsActivity, around a fresh ImportContacts.
   */
  private ContactsPresenter getContactsPresenter() {
    return new ContactsPresenter(getImportContacts());
  }

  /**
   * User search on the contacts repository. It is the first argument of
   * ManuallyImportContactsPresenter.
   */
  @SuppressWarnings("unchecked")
  private FindUsers getFindUsers() {
    return new FindUsers(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contactsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Contacts-repository use case, the second argument of ManuallyImportContactsPresenter.
   */
  @SuppressWarnings("unchecked")
  private SendInvitationsManually getSendInvitationsManually() {
    return new SendInvitationsManually(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.contactsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for ManuallyImportContactsActivity. It holds two contacts-repository use cases, so
   * one call makes six ApplicationComponent lookups.
   */
  private ManuallyImportContactsPresenter getManuallyImportContactsPresenter() {
    return new ManuallyImportContactsPresenter(getFindUsers(), getSendInvitationsManually());
  }

  /**
   * Team-repository upload use case. UploadTeamChangesPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private UploadChanges getUploadChanges() {
    return new UploadChanges(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into UpdateTeamActivity, and into TrainerTeamActivity as changesPresenter next to a
   * ProfilePresenter.
   */
  private UploadTeamChangesPresenter getUploadTeamChangesPresenter() {
    return new UploadTeamChangesPresenter(getUploadChanges());
  }

  /**
   * Member-repository upload use case. UploadDocumentPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private UploadDocumentUseCase getUploadDocumentUseCase() {
    return new UploadDocumentUseCase(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both TeamHomeFragment classes receive this. The member one also gets a MemberProfilePresenter
   * in the same injection.
   */
  private UploadDocumentPresenter getUploadDocumentPresenter() {
    return new UploadDocumentPresenter(getUploadDocumentUseCase());
  }

  /**
   * Member-repository document query. It is the first of PlayerProfilePresenter's eight arguments.
   */
  @SuppressWarnings("unchecked")
  private GetDocuments getGetDocuments() {
    return new GetDocuments(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository statistics query, the second argument of PlayerProfilePresenter.
   */
  @SuppressWarnings("unchecked")
  private GetStats getGetStats() {
    return new GetStats(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository attribute read. It is used by PlayerProfilePresenter and by
   * PlayerAttributesPresenter, each with its own instance.
   */
  @SuppressWarnings("unchecked")
  private GetAttributes getGetAttributes() {
    return new GetAttributes(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Comes from the team package and reads teamRepository. It is the only PlayerProfilePresenter
   * input that is not backed by memberRepository.
   */
  @SuppressWarnings("unchecked")
  private GetMemberPaymentStatus getGetMemberPaymentStatus() {
    return new GetMemberPaymentStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository query, the sixth argument of PlayerProfilePresenter.
   */
  @SuppressWarnings("unchecked")
  private GetAllStats getGetAllStats() {
    return new GetAllStats(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository query, the seventh argument of PlayerProfilePresenter.
   */
  @SuppressWarnings("unchecked")
  private GetAllDocuments getGetAllDocuments() {
    return new GetAllDocuments(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-package payment status on memberRepository. It is distinct from the team-package
   * GetMemberPaymentStatus, which is also passed to the same presenter.
   */
  @SuppressWarnings("unchecked")
  private GetPaymentStatus getGetPaymentStatus() {
    return new GetPaymentStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Largest graph in this class: eight use cases, in the order GetDocuments, GetStats, member
   * GetProfile, GetAttributes, GetMemberPaymentStatus, GetAllStats, GetAllDocuments,
   * GetPaymentStatus. Seven of them use memberRepository and one teamRepository, so one call makes
   * 24 ApplicationComponent lookups. PlayerProfileFragment injection adds
   * MemberCalendarPresenter's four use cases, giving 12 use cases and 36 lookups.
   */
  private PlayerProfilePresenter getPlayerProfilePresenter() {
    return PlayerProfilePresenter_Factory.newPlayerProfilePresenter(getGetDocuments(), getGetStats(), getGetProfile2(), getGetAttributes(), getGetMemberPaymentStatus(), getGetAllStats(), getGetAllDocuments(), getGetPaymentStatus());
  }

  /**
   * Member-repository attribute write, paired with GetAttributes in PlayerAttributesPresenter.
   */
  @SuppressWarnings("unchecked")
  private AddAttributes getAddAttributes() {
    return new AddAttributes(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for AttributesActivity: GetAttributes first, AddAttributes second.
   */
  private PlayerAttributesPresenter getPlayerAttributesPresenter() {
    return new PlayerAttributesPresenter(getGetAttributes(), getAddAttributes());
  }

  /**
   * Event-repository attendance read for EditEventAttendancePresenter. It is a different class
   * from EventAttendance, which the attendance-list screens use.
   */
  @SuppressWarnings("unchecked")
  private GetAttendance getGetAttendance() {
    return new GetAttendance(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository attendance write, the second argument of EditEventAttendancePresenter.
   */
  @SuppressWarnings("unchecked")
  private UpdateAttendance getUpdateAttendance() {
    return new UpdateAttendance(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for CheckAttendanceActivity.
   */
  private EditEventAttendancePresenter getEditEventAttendancePresenter() {
    return new EditEventAttendancePresenter(getGetAttendance(), getUpdateAttendance());
  }

  /**
   * Team deletion on the team repository, used only by DeleteTeamPresenter.
   */
  @SuppressWarnings("unchecked")
  private DeleteTeam getDeleteTeam() {
    return new DeleteTeam(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for DeleteTeamDialog, around a fresh DeleteTeam.
   */
  private DeleteTeamPresenter getDeleteTeamPresenter() {
    return new DeleteTeamPresenter(getDeleteTeam());
  }

  /**
   * Team-repository payment creation, the first argument of PaymentFormPresenter.
   */
  @SuppressWarnings("unchecked")
  private CreatePayment getCreatePayment() {
    return new CreatePayment(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Team-repository payment update, the second argument of PaymentFormPresenter.
   */
  @SuppressWarnings("unchecked")
  private UpdatePayment getUpdatePayment() {
    return new UpdatePayment(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through its factory and injected into PaymentFormActivity.
   */
  private PaymentFormPresenter getPaymentFormPresenter() {
    return PaymentFormPresenter_Factory.newPaymentFormPresenter(getCreatePayment(), getUpdatePayment());
  }

  /**
   * Team-repository payment listing. It is used by PaymentsPresenter and CheckPaymentsPresenter,
   * each with its own instance.
   */
  @SuppressWarnings("unchecked")
  private GetPayments getGetPayments() {
    return new GetPayments(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Team-repository payment deletion, used only by PaymentsPresenter.
   */
  @SuppressWarnings("unchecked")
  private DeletePayment getDeletePayment() {
    return new DeletePayment(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Comes from the me package and reads meRepository. This makes PaymentsPresenter depend on both
   * the team and the me repositories.
   */
  @SuppressWarnings("unchecked")
  private GetAllPayments getGetAllPayments() {
    return new GetAllPayments(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through its factory with GetPayments, DeletePayment and GetAllPayments. PaymentsActivity
   * and TrainerPaymentsActivity both receive this presenter type.
   */
  private PaymentsPresenter getPaymentsPresenter() {
    return PaymentsPresenter_Factory.newPaymentsPresenter(getGetPayments(), getDeletePayment(), getGetAllPayments());
  }

  /**
   * Team-repository payment detail query. MemberPaymentPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private GetMemberPaymentDetails getGetMemberPaymentDetails() {
    return new GetMemberPaymentDetails(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for ViewPaymentActivity.
   */
  private MemberPaymentPresenter getMemberPaymentPresenter() {
    return new MemberPaymentPresenter(getGetMemberPaymentDetails());
  }

  /**
   * Team-repository single-payment read, the third argument of CheckPaymentsPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetPayment getGetPayment() {
    return new GetPayment(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Team-repository payment status write, the fourth argument of CheckPaymentsPresenter.
   */
  @SuppressWarnings("unchecked")
  private SavePaymentStatus getSavePaymentStatus() {
    return new SavePaymentStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Team-repository reminder use case, the fifth argument of CheckPaymentsPresenter.
   */
  @SuppressWarnings("unchecked")
  private SendPaymentReminder getSendPaymentReminder() {
    return new SendPaymentReminder(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five team-repository use cases in the order GetPayments, FetchClubMembers, GetPayment,
   * SavePaymentStatus, SendPaymentReminder. One call makes 15 ApplicationComponent lookups.
   * CheckPaymentsActivity is the only screen that receives it.
   */
  private CheckPaymentsPresenter getCheckPaymentsPresenter() {
    return new CheckPaymentsPresenter(getGetPayments(), getFetchClubMembers(), getGetPayment(), getSavePaymentStatus(), getSendPaymentReminder());
  }

  /**
   * Me-repository listing. It is injected straight into PendingActivity rather than through a
   * presenter.
   */
  @SuppressWarnings("unchecked")
  private GetPending getGetPending() {
    return new GetPending(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Me-repository use case, injected into PendingActivity next to GetPending as a separate field.
   */
  @SuppressWarnings("unchecked")
  private ProcessPending getProcessPending() {
    return new ProcessPending(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository use case. AddParentPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private AddParent getAddParent() {
    return new AddParent(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for AddParentActivity.
   */
  private AddParentPresenter getAddParentPresenter() {
    return new AddParentPresenter(getAddParent());
  }

  /**
   * Builds the playboard package's List. Because it is imported by simple name, List in this file
   * means that class and not java.util.List, so any collection typed List added here must be fully
   * qualified.
   */
  @SuppressWarnings("unchecked")
  private List getList() {
    return new List(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built through its factory around a fresh List and injected into PlayboardsActivity.
   */
  private PlayboardsPresenter getPlayboardsPresenter() {
    return PlayboardsPresenter_Factory.newPlayboardsPresenter(getList());
  }

  /**
   * Playboard-repository read, the first of PlayboardPresenter's five arguments.
   */
  @SuppressWarnings("unchecked")
  private Get getGet() {
    return new Get(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Playboard-repository creation, the second argument of PlayboardPresenter.
   */
  @SuppressWarnings("unchecked")
  private Create getCreate() {
    return new Create(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Playboard-repository update, the third argument of PlayboardPresenter.
   */
  @SuppressWarnings("unchecked")
  private Update getUpdate() {
    return new Update(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Playboard-repository deletion, the fourth argument of PlayboardPresenter.
   */
  @SuppressWarnings("unchecked")
  private Delete getDelete() {
    return new Delete(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Playboard-repository use case, the fifth argument of PlayboardPresenter.
   */
  @SuppressWarnings("unchecked")
  private Pdf getPdf() {
    return new Pdf(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.playboardRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built with Get, Create, Update, Delete and Pdf in that order. One call makes 15
   * playboard-related lookups. PlayboardActivity is its only receiver.
   */
  private PlayboardPresenter getPlayboardPresenter() {
    return PlayboardPresenter_Factory.newPlayboardPresenter(getGet(), getCreate(), getUpdate(), getDelete(), getPdf());
  }

  /**
   * Event-repository query. EventInvitationPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private GetInvited getGetInvited() {
    return new GetInvited(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injected into InvitePlayersActivity as invitedPresenter.
   */
  private EventInvitationPresenter getEventInvitationPresenter() {
    return new EventInvitationPresenter(getGetInvited());
  }

  /**
   * Member-package GetAllEvents on memberRepository. It is the first argument of
   * PlayerCalendarPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetAllEvents getGetAllEvents() {
    return new GetAllEvents(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Member-repository status query, the second argument of PlayerCalendarPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetAllEventsStatus getGetAllEventsStatus() {
    return new GetAllEventsStatus(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built with GetAllEvents, GetAllEventsStatus and GetAllLTRs. PlayerCalendarActivity
   * receives it.
   */
  private PlayerCalendarPresenter getPlayerCalendarPresenter() {
    return PlayerCalendarPresenter_Factory.newPlayerCalendarPresenter(getGetAllEvents(), getGetAllEventsStatus(), getGetAllLTRs());
  }

  /**
   * Builds the user package's GetAllEvents, fully qualified because the member package's class
   * holds the simple name here. It reads userRepository, not memberRepository.
   */
  @SuppressWarnings("unchecked")
  private sk.tortalor.bcd.domain.interaction.user.GetAllEvents getGetAllEvents2() {
    return new sk.tortalor.bcd.domain.interaction.user.GetAllEvents(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built around the user-package GetAllEvents and injected into TrainerCalendarActivity.
   * The player calendar uses the member-package variant instead.
   */
  private TrainerCalendarPresenter getTrainerCalendarPresenter() {
    return TrainerCalendarPresenter_Factory.newTrainerCalendarPresenter(getGetAllEvents2());
  }

  /**
   * Member-repository use case. CreateDocumentPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private CreateDocumentUseCase getCreateDocumentUseCase() {
    return new CreateDocumentUseCase(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for CreateDocumentActivity.
   */
  private CreateDocumentPresenter getCreateDocumentPresenter() {
    return new CreateDocumentPresenter(getCreateDocumentUseCase());
  }

  /**
   * Member-repository use case, distinct from GetDocuments and GetAllDocuments. DocumentsPresenter
   * is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private DocumentsUseCase getDocumentsUseCase() {
    return new DocumentsUseCase(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.memberRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for DocumentsActivity.
   */
  private DocumentsPresenter getDocumentsPresenter() {
    return new DocumentsPresenter(getDocumentsUseCase());
  }

  /**
   * Me-repository password change. ChangePasswordPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private ChangePassword getChangePassword() {
    return new ChangePassword(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for ChangePasswordActivity.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(getChangePassword());
  }

  /**
   * Me-repository password reset, built on the same repository as ChangePassword.
   */
  @SuppressWarnings("unchecked")
  private ResetPassword getResetPassword() {
    return new ResetPassword(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.meRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for ResetPasswordActivity.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return new ResetPasswordPresenter(getResetPassword());
  }

  /**
   * Team-repository rights update. SetRightsPresenter is its only consumer.
   */
  @SuppressWarnings("unchecked")
  private SetRights getSetRights() {
    return new SetRights(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.teamRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for PermissionsEditActivity.
   */
  private SetRightsPresenter getSetRightsPresenter() {
    return new SetRightsPresenter(getSetRights());
  }

  /**
   * Takes the same three event-repository use cases, in the same order, as
   * EventAttendancePresenter, but is a separate presenter type. IndexMembersActivity is the only
   * screen that receives it.
   */
  private IndexMembersPresenter getIndexMembersPresenter() {
    return new IndexMembersPresenter(getEventAttendance(), getSendReminder(), getCommitChanges());
  }

  /**
   * Event-repository read, the first argument of IndexSelectPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetIndexes getGetIndexes() {
    return new GetIndexes(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository write, the second argument of IndexSelectPresenter.
   */
  @SuppressWarnings("unchecked")
  private SaveIndexes getSaveIndexes() {
    return new SaveIndexes(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for IndexSelectActivity.
   */
  private IndexSelectPresenter getIndexSelectPresenter() {
    return new IndexSelectPresenter(getGetIndexes(), getSaveIndexes());
  }

  /**
   * Event-repository write. It comes first in IndexPresenter's constructor, ahead of the matching
   * read.
   */
  @SuppressWarnings("unchecked")
  private SaveIndexValues getSaveIndexValues() {
    return new SaveIndexValues(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Event-repository read, the second argument of IndexPresenter.
   */
  @SuppressWarnings("unchecked")
  private GetIndexValues getGetIndexValues() {
    return new GetIndexValues(Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter for IndexActivity. Passing the write before the read matches the constructor;
   * swapping them would not type-check because the classes differ.
   */
  private IndexPresenter getIndexPresenter() {
    return new IndexPresenter(getSaveIndexValues(), getGetIndexValues());
  }

  /**
   * Copies the two Builder values into this component. The activity provider is created here, but
   * DoubleCheck calls the wrapped factory only on the first get(), so the module is not asked for
   * the Activity until activity() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ActivityModule_ActivityFactory.create binds the factory to this Builder's module.
    // DoubleCheck.provider makes that factory run at most once per component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Stored by reference. Every getter above reads the executors and repositories through this
    // field on each call.
    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Returns the module's Activity, the same object on every call to this component. This is the
   * only place activityProvider is read; none of the presenter or use-case getters use it.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Delegates to injectMainActivity, which sets the LoginPresenter. The returned instance is
   * ignored here.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Does nothing. Nothing here is supplied to AddAssistantActivity, so calling it leaves the
   * activity as it was.
   */
  @Override
  public void inject(AddAssistantActivity activity) {
  }

  /**
   * Delegates to injectPlayerRegistrationActivity, which builds a RegisterPresenter.
   */
  @Override
  public void inject(PlayerRegistrationActivity activity) {
    injectPlayerRegistrationActivity(activity);
  }

  /**
   * Delegates to injectTrainerRegistrationActivity, which also builds a RegisterPresenter.
   */
  @Override
  public void inject(TrainerRegistrationActivity activity) {
    injectTrainerRegistrationActivity(activity);
  }

  /**
   * Delegates to injectTrainerDashboardActivity, which builds a ProfilePresenter.
   */
  @Override
  public void inject(TrainerDashboardActivity activity) {
    injectTrainerDashboardActivity(activity);
  }

  /**
   * Does nothing. AddEventActivity receives no field from this component.
   */
  @Override
  public void inject(AddEventActivity activity) {
  }

  /**
   * Delegates to injectCreateTeamActivity.
   */
  @Override
  public void inject(CreateTeamActivity activity) {
    injectCreateTeamActivity(activity);
  }

  /**
   * Delegates to injectAddChildActivity.
   */
  @Override
  public void inject(AddChildActivity activity) {
    injectAddChildActivity(activity);
  }

  /**
   * Does nothing. ChooseRoleActivity receives no field from this component.
   */
  @Override
  public void inject(ChooseRoleActivity activity) {
  }

  /**
   * Does nothing. AddMemberActivity receives no field from this component.
   */
  @Override
  public void inject(AddMemberActivity activity) {
  }

  /**
   * Delegates to injectAddToTeamActivity, which sets a JoinTeamPresenter.
   */
  @Override
  public void inject(AddToTeamActivity activity) {
    injectAddToTeamActivity(activity);
  }

  /**
   * Delegates to injectCreateEventActivity.
   */
  @Override
  public void inject(CreateEventActivity activity) {
    injectCreateEventActivity(activity);
  }

  /**
   * Overload for the trainer-package TeamCalendarFragment. Java picks it by static argument type,
   * so a reference typed as the member-package fragment goes to the overload below.
   */
  @Override
  public void inject(TeamCalendarFragment fragment) {
    injectTeamCalendarFragment(fragment);
  }

  /**
   * Delegates to injectParentDashboardActivity, which sets two presenters.
   */
  @Override
  public void inject(ParentDashboardActivity activity) {
    injectParentDashboardActivity(activity);
  }

  /**
   * Delegates to injectPlayerDashboardActivity.
   */
  @Override
  public void inject(PlayerDashboardActivity activity) {
    injectPlayerDashboardActivity(activity);
  }

  /**
   * Delegates to injectTrainerEventDetailActivity, which sets a use case rather than a presenter.
   */
  @Override
  public void inject(TrainerEventDetailActivity activity) {
    injectTrainerEventDetailActivity(activity);
  }

  /**
   * Delegates to injectPlayerEventDetailActivity.
   */
  @Override
  public void inject(PlayerEventDetailActivity activity) {
    injectPlayerEventDetailActivity(activity);
  }

  /**
   * Overload for the member-package TeamCalendarFragment. It gets a MemberCalendarPresenter where
   * the trainer fragment gets a DeleteEventPresenter.
   */
  @Override
  public void inject(sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment fragment) {
    injectTeamCalendarFragment2(fragment);
  }

  /**
   * Delegates to injectAcceptedMembersActivity.
   */
  @Override
  public void inject(AcceptedMembersActivity activity) {
    injectAcceptedMembersActivity(activity);
  }

  /**
   * Delegates to injectUnconfirmedMembersActivity.
   */
  @Override
  public void inject(UnconfirmedMembersActivity activity) {
    injectUnconfirmedMembersActivity(activity);
  }

  /**
   * Delegates to injectRejectedMembersActivity.
   */
  @Override
  public void inject(RejectedMembersActivity activity) {
    injectRejectedMembersActivity(activity);
  }

  /**
   * Delegates to injectLongTermRejectedActivity.
   */
  @Override
  public void inject(LongTermRejectedActivity activity) {
    injectLongTermRejectedActivity(activity);
  }

  /**
   * Trainer-package TeamGroupFragment. It gets the same presenter type as the member-package one
   * below.
   */
  @Override
  public void inject(TeamGroupFragment fragment) {
    injectTeamGroupFragment(fragment);
  }

  /**
   * Member-package TeamGroupFragment, resolved by its fully qualified parameter type.
   */
  @Override
  public void inject(sk.tortalor.bcd.view.fragment.member.TeamGroupFragment fragment) {
    injectTeamGroupFragment2(fragment);
  }

  /**
   * Delegates to injectPlaygroundPlanActivity, which sets two presenters.
   */
  @Override
  public void inject(PlaygroundPlanActivity activity) {
    injectPlaygroundPlanActivity(activity);
  }

  /**
   * Delegates to injectLongTermRejectDialog.
   */
  @Override
  public void inject(LongTermRejectDialog dialog) {
    injectLongTermRejectDialog(dialog);
  }

  /**
   * Trainer-package TeamMessagesFragment.
   */
  @Override
  public void inject(TeamMessagesFragment fragment) {
    injectTeamMessagesFragment(fragment);
  }

  /**
   * Delegates to injectWriteNewMessageDialog.
   */
  @Override
  public void inject(WriteNewMessageDialog dialog) {
    injectWriteNewMessageDialog(dialog);
  }

  /**
   * Delegates to injectWriteToThreadDialog.
   */
  @Override
  public void inject(WriteToThreadDialog dialog) {
    injectWriteToThreadDialog(dialog);
  }

  /**
   * Delegates to injectTrainerMessagesActivity.
   */
  @Override
  public void inject(TrainerMessagesActivity activity) {
    injectTrainerMessagesActivity(activity);
  }

  /**
   * Member-package TeamMessagesFragment, given the same presenter type as the trainer one.
   */
  @Override
  public void inject(sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment fragment) {
    injectTeamMessagesFragment2(fragment);
  }

  /**
   * Delegates to injectMemberMessagesActivity.
   */
  @Override
  public void inject(MemberMessagesActivity activity) {
    injectMemberMessagesActivity(activity);
  }

  /**
   * Delegates to injectSelectPeopleDialog.
   */
  @Override
  public void inject(SelectPeopleDialog dialog) {
    injectSelectPeopleDialog(dialog);
  }

  /**
   * Delegates to injectTrainerImportFromContactsActivity.
   */
  @Override
  public void inject(TrainerImportFromContactsActivity activity) {
    injectTrainerImportFromContactsActivity(activity);
  }

  /**
   * Delegates to injectManuallyImportContactsActivity.
   */
  @Override
  public void inject(ManuallyImportContactsActivity activity) {
    injectManuallyImportContactsActivity(activity);
  }

  /**
   * Delegates to injectTrainerTeamActivity, which sets two presenters.
   */
  @Override
  public void inject(TrainerTeamActivity activity) {
    injectTrainerTeamActivity(activity);
  }

  /**
   * Trainer-package TeamHomeFragment, which receives one presenter.
   */
  @Override
  public void inject(TeamHomeFragment fragment) {
    injectTeamHomeFragment(fragment);
  }

  /**
   * Member-package TeamHomeFragment, which receives two presenters.
   */
  @Override
  public void inject(sk.tortalor.bcd.view.fragment.member.TeamHomeFragment fragment) {
    injectTeamHomeFragment2(fragment);
  }

  /**
   * Delegates to injectPlayerProfileFragment, the most expensive injection in this class.
   */
  @Override
  public void inject(PlayerProfileFragment fragment) {
    injectPlayerProfileFragment(fragment);
  }

  /**
   * Delegates to injectAttributesActivity.
   */
  @Override
  public void inject(AttributesActivity activity) {
    injectAttributesActivity(activity);
  }

  /**
   * Delegates to injectCheckAttendanceActivity.
   */
  @Override
  public void inject(CheckAttendanceActivity activity) {
    injectCheckAttendanceActivity(activity);
  }

  /**
   * Delegates to injectUpdateTeamActivity.
   */
  @Override
  public void inject(UpdateTeamActivity activity) {
    injectUpdateTeamActivity(activity);
  }

  /**
   * Delegates to injectDeleteTeamDialog.
   */
  @Override
  public void inject(DeleteTeamDialog dialog) {
    injectDeleteTeamDialog(dialog);
  }

  /**
   * Delegates to injectPaymentFormActivity.
   */
  @Override
  public void inject(PaymentFormActivity activity) {
    injectPaymentFormActivity(activity);
  }

  /**
   * Delegates to injectPaymentsActivity.
   */
  @Override
  public void inject(PaymentsActivity activity) {
    injectPaymentsActivity(activity);
  }

  /**
   * Delegates to injectViewPaymentActivity.
   */
  @Override
  public void inject(ViewPaymentActivity activity) {
    injectViewPaymentActivity(activity);
  }

  /**
   * Delegates to injectCheckPaymentsActivity.
   */
  @Override
  public void inject(CheckPaymentsActivity activity) {
    injectCheckPaymentsActivity(activity);
  }

  /**
   * Delegates to injectCancelLongTermRejectDialog.
   */
  @Override
  public void inject(CancelLongTermRejectDialog dialog) {
    injectCancelLongTermRejectDialog(dialog);
  }

  /**
   * Delegates to injectPendingActivity, which sets two use cases directly.
   */
  @Override
  public void inject(PendingActivity activity) {
    injectPendingActivity(activity);
  }

  /**
   * Delegates to injectAddParentActivity.
   */
  @Override
  public void inject(AddParentActivity activity) {
    injectAddParentActivity(activity);
  }

  /**
   * Delegates to injectPlayboardsActivity.
   */
  @Override
  public void inject(PlayboardsActivity activity) {
    injectPlayboardsActivity(activity);
  }

  /**
   * Delegates to injectPlayboardActivity.
   */
  @Override
  public void inject(PlayboardActivity activity) {
    injectPlayboardActivity(activity);
  }

  /**
   * Delegates to injectInvitePlayersActivity.
   */
  @Override
  public void inject(InvitePlayersActivity activity) {
    injectInvitePlayersActivity(activity);
  }

  /**
   * Delegates to injectPlayerCalendarActivity.
   */
  @Override
  public void inject(PlayerCalendarActivity activity) {
    injectPlayerCalendarActivity(activity);
  }

  /**
   * Delegates to injectTrainerCalendarActivity.
   */
  @Override
  public void inject(TrainerCalendarActivity activity) {
    injectTrainerCalendarActivity(activity);
  }

  /**
   * Delegates to injectTrainerPaymentsActivity.
   */
  @Override
  public void inject(TrainerPaymentsActivity activity) {
    injectTrainerPaymentsActivity(activity);
  }

  /**
   * Delegates to injectCreateDocumentActivity.
   */
  @Override
  public void inject(CreateDocumentActivity activity) {
    injectCreateDocumentActivity(activity);
  }

  /**
   * Delegates to injectDocumentsActivity.
   */
  @Override
  public void inject(DocumentsActivity activity) {
    injectDocumentsActivity(activity);
  }

  /**
   * Delegates to injectChangePasswordActivity.
   */
  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * Delegates to injectResetPasswordActivity.
   */
  @Override
  public void inject(ResetPasswordActivity activity) {
    injectResetPasswordActivity(activity);
  }

  /**
   * Delegates to injectPermissionsEditActivity.
   */
  @Override
  public void inject(PermissionsEditActivity activity) {
    injectPermissionsEditActivity(activity);
  }

  /**
   * Delegates to injectIndexMembersActivity.
   */
  @Override
  public void inject(IndexMembersActivity activity) {
    injectIndexMembersActivity(activity);
  }

  /**
   * Delegates to injectIndexSelectActivity.
   */
  @Override
  public void inject(IndexSelectActivity activity) {
    injectIndexSelectActivity(activity);
  }

  /**
   * Delegates to injectIndexActivity.
   */
  @Override
  public void inject(IndexActivity activity) {
    injectIndexActivity(activity);
  }

  /**
   * Sets MainActivity's presenter through its members injector. Each call builds a fresh
   * LoginPresenter, so injecting the same activity twice replaces the first presenter with a new
   * one. The helper returns its argument, which the public inject discards.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is fully built, including all twelve null-checked lookups, before the members
    // injector touches the activity. A failing lookup therefore leaves the field unset.
    MainActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Both registration screens use the same getter, so they receive separate but identically built
   * RegisterPresenter objects.
   */
  private PlayerRegistrationActivity injectPlayerRegistrationActivity(
      PlayerRegistrationActivity instance) {
    PlayerRegistrationActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Trainer-side counterpart of the player registration injection; the graph is identical.
   */
  private TrainerRegistrationActivity injectTrainerRegistrationActivity(
      TrainerRegistrationActivity instance) {
    TrainerRegistrationActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }

  /**
   * Gets a ProfilePresenter only. ParentDashboardActivity adds an events presenter to the same
   * type.
   */
  private TrainerDashboardActivity injectTrainerDashboardActivity(
      TrainerDashboardActivity instance) {
    TrainerDashboardActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
    return instance;
  }

  /**
   * One presenter, one use case, three lookups.
   */
  private CreateTeamActivity injectCreateTeamActivity(CreateTeamActivity instance) {
    CreateTeamActivity_MembersInjector.injectPresenter(instance, getCreateTeamPresenter());
    return instance;
  }

  /**
   * Sets the factory-built AddChildPresenter.
   */
  private AddChildActivity injectAddChildActivity(AddChildActivity instance) {
    AddChildActivity_MembersInjector.injectPresenter(instance, getAddChildPresenter());
    return instance;
  }

  /**
   * Sets a JoinTeamPresenter on AddToTeamActivity's presenter field.
   */
  private AddToTeamActivity injectAddToTeamActivity(AddToTeamActivity instance) {
    AddToTeamActivity_MembersInjector.injectPresenter(instance, getJoinTeamPresenter());
    return instance;
  }

  /**
   * Uses injectPresenterCreate, the field name the activity's members injector exposes, rather
   * than injectPresenter.
   */
  private CreateEventActivity injectCreateEventActivity(CreateEventActivity instance) {
    CreateEventActivity_MembersInjector.injectPresenterCreate(instance, getCreateEventPresenter());
    return instance;
  }

  /**
   * Sets two fields in sequence, the listing presenter and then the delete presenter. Each builds
   * its own event-repository use case, so the fragment holds two independent presenters.
   */
  private TeamCalendarFragment injectTeamCalendarFragment(TeamCalendarFragment instance) {
    // A NullPointerException from getFetchEventsPresenter stops the method before
    // getDeleteEventPresenter runs, leaving both fields unset.
    TeamCalendarFragment_MembersInjector.injectPresenter(instance, getFetchEventsPresenter());
    TeamCalendarFragment_MembersInjector.injectDeletePresenter(instance, getDeleteEventPresenter());
    return instance;
  }

  /**
   * Two presenters: ProfilePresenter with four me-repository use cases and MembersEventsPresenter
   * with one event-repository use case. That adds up to five use cases and fifteen
   * ApplicationComponent lookups.
   */
  private ParentDashboardActivity injectParentDashboardActivity(ParentDashboardActivity instance) {
    ParentDashboardActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
    ParentDashboardActivity_MembersInjector.injectEventsPresenter(instance, getMembersEventsPresenter());
    return instance;
  }

  /**
   * Sets the member-repository MemberProfilePresenter. The parent and trainer dashboards get the
   * me-repository ProfilePresenter instead.
   */
  private PlayerDashboardActivity injectPlayerDashboardActivity(PlayerDashboardActivity instance) {
    PlayerDashboardActivity_MembersInjector.injectPresenter(instance, getMemberProfilePresenter());
    return instance;
  }

  /**
   * Injects the GetEvent use case itself, through injectGetEvent. This is one of only two screens
   * here, with PendingActivity, that receive use cases without a presenter.
   */
  private TrainerEventDetailActivity injectTrainerEventDetailActivity(
      TrainerEventDetailActivity instance) {
    TrainerEventDetailActivity_MembersInjector.injectGetEvent(instance, getGetEvent());
    return instance;
  }

  /**
   * Sets a PlayerEventPresenter built from four event-repository use cases.
   */
  private PlayerEventDetailActivity injectPlayerEventDetailActivity(
      PlayerEventDetailActivity instance) {
    PlayerEventDetailActivity_MembersInjector.injectPresenter(instance, getPlayerEventPresenter());
    return instance;
  }

  /**
   * Member-package fragment: the listing presenter first, then MemberCalendarPresenter as
   * calendarPresenter. Together they hold five use cases.
   */
  private sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment injectTeamCalendarFragment2(
      sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment instance) {
    sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment_MembersInjector.injectPresenter(instance, getFetchEventsPresenter());
    sk.tortalor.bcd.view.fragment.member.TeamCalendarFragment_MembersInjector.injectCalendarPresenter(instance, getMemberCalendarPresenter());
    return instance;
  }

  /**
   * Each of the four attendance-list screens uses the same getter. This one and the next three
   * helpers differ only in the activity type.
   */
  private AcceptedMembersActivity injectAcceptedMembersActivity(AcceptedMembersActivity instance) {
    AcceptedMembersActivity_MembersInjector.injectPresenter(instance, getEventAttendancePresenter());
    return instance;
  }

  /**
   * Same graph as the accepted-members screen, for UnconfirmedMembersActivity.
   */
  private UnconfirmedMembersActivity injectUnconfirmedMembersActivity(
      UnconfirmedMembersActivity instance) {
    UnconfirmedMembersActivity_MembersInjector.injectPresenter(instance, getEventAttendancePresenter());
    return instance;
  }

  /**
   * Same graph again, for RejectedMembersActivity.
   */
  private RejectedMembersActivity injectRejectedMembersActivity(RejectedMembersActivity instance) {
    RejectedMembersActivity_MembersInjector.injectPresenter(instance, getEventAttendancePresenter());
    return instance;
  }

  /**
   * Same graph again, for LongTermRejectedActivity.
   */
  private LongTermRejectedActivity injectLongTermRejectedActivity(
      LongTermRejectedActivity instance) {
    LongTermRejectedActivity_MembersInjector.injectPresenter(instance, getEventAttendancePresenter());
    return instance;
  }

  /**
   * Trainer-package fragment. ClubMembersPresenter holds three team-repository use cases.
   */
  private TeamGroupFragment injectTeamGroupFragment(TeamGroupFragment instance) {
    TeamGroupFragment_MembersInjector.injectPresenter(instance, getClubMembersPresenter());
    return instance;
  }

  /**
   * Member-package fragment, built the same way as the trainer one.
   */
  private sk.tortalor.bcd.view.fragment.member.TeamGroupFragment injectTeamGroupFragment2(
      sk.tortalor.bcd.view.fragment.member.TeamGroupFragment instance) {
    sk.tortalor.bcd.view.fragment.member.TeamGroupFragment_MembersInjector.injectPresenter(instance, getClubMembersPresenter());
    return instance;
  }

  /**
   * Sets TrainerEventsPresenter as presenter and ProfilePresenter as profilePresenter. Both
   * contain a me-package GetProfile, so this screen ends up with two separate instances of it.
   */
  private PlaygroundPlanActivity injectPlaygroundPlanActivity(PlaygroundPlanActivity instance) {
    PlaygroundPlanActivity_MembersInjector.injectPresenter(instance, getTrainerEventsPresenter());
    PlaygroundPlanActivity_MembersInjector.injectProfilePresenter(instance, getProfilePresenter());
    return instance;
  }

  /**
   * Sets the presenter that wraps CreateLongTermReject.
   */
  private LongTermRejectDialog injectLongTermRejectDialog(LongTermRejectDialog instance) {
    LongTermRejectDialog_MembersInjector.injectPresenter(instance, getLongTermRejectPresenter());
    return instance;
  }

  /**
   * Trainer-package messages fragment, given a factory-built MessageThreadsPresenter.
   */
  private TeamMessagesFragment injectTeamMessagesFragment(TeamMessagesFragment instance) {
    TeamMessagesFragment_MembersInjector.injectPresenter(instance, getMessageThreadsPresenter());
    return instance;
  }

  /**
   * Gets its own WriteMessagePresenter. It does not share one with WriteToThreadDialog.
   */
  private WriteNewMessageDialog injectWriteNewMessageDialog(WriteNewMessageDialog instance) {
    WriteNewMessageDialog_MembersInjector.injectPresenter(instance, getWriteMessagePresenter());
    return instance;
  }

  /**
   * Same presenter type as WriteNewMessageDialog, built separately.
   */
  private WriteToThreadDialog injectWriteToThreadDialog(WriteToThreadDialog instance) {
    WriteToThreadDialog_MembersInjector.injectPresenter(instance, getWriteMessagePresenter());
    return instance;
  }

  /**
   * Sets GetMessagesPresenter, which holds both a message-repository and a me-repository use case.
   */
  private TrainerMessagesActivity injectTrainerMessagesActivity(TrainerMessagesActivity instance) {
    TrainerMessagesActivity_MembersInjector.injectPresenter(instance, getGetMessagesPresenter());
    return instance;
  }

  /**
   * Member-package messages fragment, given the same presenter type as the trainer one.
   */
  private sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment injectTeamMessagesFragment2(
      sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment instance) {
    sk.tortalor.bcd.view.fragment.member.TeamMessagesFragment_MembersInjector.injectPresenter(instance, getMessageThreadsPresenter());
    return instance;
  }

  /**
   * Member-side counterpart of TrainerMessagesActivity, with the same graph.
   */
  private MemberMessagesActivity injectMemberMessagesActivity(MemberMessagesActivity instance) {
    MemberMessagesActivity_MembersInjector.injectPresenter(instance, getGetMessagesPresenter());
    return instance;
  }

  /**
   * Reuses ClubMembersPresenter, so the dialog works with the same use cases as the team group
   * fragments.
   */
  private SelectPeopleDialog injectSelectPeopleDialog(SelectPeopleDialog instance) {
    SelectPeopleDialog_MembersInjector.injectPresenter(instance, getClubMembersPresenter());
    return instance;
  }

  /**
   * Sets ContactsPresenter around a contacts-repository ImportContacts.
   */
  private TrainerImportFromContactsActivity injectTrainerImportFromContactsActivity(
      TrainerImportFromContactsActivity instance) {
    TrainerImportFromContactsActivity_MembersInjector.injectPresenter(instance, getContactsPresenter());
    return instance;
  }

  /**
   * Sets ManuallyImportContactsPresenter with two contacts-repository use cases.
   */
  private ManuallyImportContactsActivity injectManuallyImportContactsActivity(
      ManuallyImportContactsActivity instance) {
    ManuallyImportContactsActivity_MembersInjector.injectPresenter(instance, getManuallyImportContactsPresenter());
    return instance;
  }

  /**
   * Sets a ProfilePresenter as presenter, then an UploadTeamChangesPresenter as changesPresenter.
   */
  private TrainerTeamActivity injectTrainerTeamActivity(TrainerTeamActivity instance) {
    TrainerTeamActivity_MembersInjector.injectPresenter(instance, getProfilePresenter());
    TrainerTeamActivity_MembersInjector.injectChangesPresenter(instance, getUploadTeamChangesPresenter());
    return instance;
  }

  /**
   * Trainer-package home fragment: upload presenter only.
   */
  private TeamHomeFragment injectTeamHomeFragment(TeamHomeFragment instance) {
    TeamHomeFragment_MembersInjector.injectPresenter(instance, getUploadDocumentPresenter());
    return instance;
  }

  /**
   * Member-package home fragment: the upload presenter first, then MemberProfilePresenter as
   * profilePresenter.
   */
  private sk.tortalor.bcd.view.fragment.member.TeamHomeFragment injectTeamHomeFragment2(
      sk.tortalor.bcd.view.fragment.member.TeamHomeFragment instance) {
    sk.tortalor.bcd.view.fragment.member.TeamHomeFragment_MembersInjector.injectPresenter(instance, getUploadDocumentPresenter());
    sk.tortalor.bcd.view.fragment.member.TeamHomeFragment_MembersInjector.injectProfilePresenter(instance, getMemberProfilePresenter());
    return instance;
  }

  /**
   * The heaviest injection here: PlayerProfilePresenter with eight use cases, then
   * MemberCalendarPresenter as ltrPresenter with four. That is twelve use cases and 36
   * null-checked ApplicationComponent lookups per call.
   */
  private PlayerProfileFragment injectPlayerProfileFragment(PlayerProfileFragment instance) {
    PlayerProfileFragment_MembersInjector.injectPresenter(instance, getPlayerProfilePresenter());
    PlayerProfileFragment_MembersInjector.injectLtrPresenter(instance, getMemberCalendarPresenter());
    return instance;
  }

  /**
   * Sets PlayerAttributesPresenter, which reads and writes attributes through two
   * member-repository use cases.
   */
  private AttributesActivity injectAttributesActivity(AttributesActivity instance) {
    AttributesActivity_MembersInjector.injectPresenter(instance, getPlayerAttributesPresenter());
    return instance;
  }

  /**
   * Sets EditEventAttendancePresenter. It is not the EventAttendancePresenter that the
   * attendance-list screens get.
   */
  private CheckAttendanceActivity injectCheckAttendanceActivity(CheckAttendanceActivity instance) {
    CheckAttendanceActivity_MembersInjector.injectPresenter(instance, getEditEventAttendancePresenter());
    return instance;
  }

  /**
   * Shares UploadTeamChangesPresenter's type with TrainerTeamActivity's changesPresenter, but
   * receives its own instance.
   */
  private UpdateTeamActivity injectUpdateTeamActivity(UpdateTeamActivity instance) {
    UpdateTeamActivity_MembersInjector.injectPresenter(instance, getUploadTeamChangesPresenter());
    return instance;
  }

  /**
   * Sets DeleteTeamPresenter around a team-repository DeleteTeam.
   */
  private DeleteTeamDialog injectDeleteTeamDialog(DeleteTeamDialog instance) {
    DeleteTeamDialog_MembersInjector.injectPresenter(instance, getDeleteTeamPresenter());
    return instance;
  }

  /**
   * Sets the factory-built PaymentFormPresenter.
   */
  private PaymentFormActivity injectPaymentFormActivity(PaymentFormActivity instance) {
    PaymentFormActivity_MembersInjector.injectPresenter(instance, getPaymentFormPresenter());
    return instance;
  }

  /**
   * Sets PaymentsPresenter, which spans the team and me repositories.
   */
  private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
    PaymentsActivity_MembersInjector.injectPresenter(instance, getPaymentsPresenter());
    return instance;
  }

  /**
   * Sets MemberPaymentPresenter around GetMemberPaymentDetails.
   */
  private ViewPaymentActivity injectViewPaymentActivity(ViewPaymentActivity instance) {
    ViewPaymentActivity_MembersInjector.injectPresenter(instance, getMemberPaymentPresenter());
    return instance;
  }

  /**
   * Sets CheckPaymentsPresenter with its five team-repository use cases.
   */
  private CheckPaymentsActivity injectCheckPaymentsActivity(CheckPaymentsActivity instance) {
    CheckPaymentsActivity_MembersInjector.injectPresenter(instance, getCheckPaymentsPresenter());
    return instance;
  }

  /**
   * Sets the whole MemberCalendarPresenter, so the dialog carries three use cases it does not need
   * for cancelling alongside CancelLongTermReject.
   */
  private CancelLongTermRejectDialog injectCancelLongTermRejectDialog(
      CancelLongTermRejectDialog instance) {
    CancelLongTermRejectDialog_MembersInjector.injectPresenter(instance, getMemberCalendarPresenter());
    return instance;
  }

  /**
   * Two fields set with use cases directly: GetPending, then ProcessPending, each on the me
   * repository.
   */
  private PendingActivity injectPendingActivity(PendingActivity instance) {
    PendingActivity_MembersInjector.injectGetPending(instance, getGetPending());
    PendingActivity_MembersInjector.injectProcessPending(instance, getProcessPending());
    return instance;
  }

  /**
   * Sets AddParentPresenter.
   */
  private AddParentActivity injectAddParentActivity(AddParentActivity instance) {
    AddParentActivity_MembersInjector.injectPresenter(instance, getAddParentPresenter());
    return instance;
  }

  /**
   * Sets the factory-built PlayboardsPresenter.
   */
  private PlayboardsActivity injectPlayboardsActivity(PlayboardsActivity instance) {
    PlayboardsActivity_MembersInjector.injectPresenter(instance, getPlayboardsPresenter());
    return instance;
  }

  /**
   * Sets the factory-built PlayboardPresenter with its five playboard use cases.
   */
  private PlayboardActivity injectPlayboardActivity(PlayboardActivity instance) {
    PlayboardActivity_MembersInjector.injectPresenter(instance, getPlayboardPresenter());
    return instance;
  }

  /**
   * Sets ClubMembersPresenter as presenter, then EventInvitationPresenter as invitedPresenter,
   * which mixes team- and event-repository use cases in one screen.
   */
  private InvitePlayersActivity injectInvitePlayersActivity(InvitePlayersActivity instance) {
    InvitePlayersActivity_MembersInjector.injectPresenter(instance, getClubMembersPresenter());
    InvitePlayersActivity_MembersInjector.injectInvitedPresenter(instance, getEventInvitationPresenter());
    return instance;
  }

  /**
   * Sets PlayerCalendarPresenter, built on member-repository use cases.
   */
  private PlayerCalendarActivity injectPlayerCalendarActivity(PlayerCalendarActivity instance) {
    PlayerCalendarActivity_MembersInjector.injectPresenter(instance, getPlayerCalendarPresenter());
    return instance;
  }

  /**
   * Sets TrainerCalendarPresenter, built on the user-repository GetAllEvents.
   */
  private TrainerCalendarActivity injectTrainerCalendarActivity(TrainerCalendarActivity instance) {
    TrainerCalendarActivity_MembersInjector.injectPresenter(instance, getTrainerCalendarPresenter());
    return instance;
  }

  /**
   * Same presenter type as PaymentsActivity, built separately.
   */
  private TrainerPaymentsActivity injectTrainerPaymentsActivity(TrainerPaymentsActivity instance) {
    TrainerPaymentsActivity_MembersInjector.injectPresenter(instance, getPaymentsPresenter());
    return instance;
  }

  /**
   * Sets CreateDocumentPresenter.
   */
  private CreateDocumentActivity injectCreateDocumentActivity(CreateDocumentActivity instance) {
    CreateDocumentActivity_MembersInjector.injectPresenter(instance, getCreateDocumentPresenter());
    return instance;
  }

  /**
   * Sets DocumentsPresenter.
   */
  private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
    DocumentsActivity_MembersInjector.injectPresenter(instance, getDocumentsPresenter());
    return instance;
  }

  /**
   * Sets ChangePasswordPresenter.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
    return instance;
  }

  /**
   * Sets ResetPasswordPresenter.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    ResetPasswordActivity_MembersInjector.injectPresenter(instance, getResetPasswordPresenter());
    return instance;
  }

  /**
   * Sets SetRightsPresenter around the team-repository SetRights.
   */
  private PermissionsEditActivity injectPermissionsEditActivity(PermissionsEditActivity instance) {
    PermissionsEditActivity_MembersInjector.injectPresenter(instance, getSetRightsPresenter());
    return instance;
  }

  /**
   * Sets IndexMembersPresenter, whose inputs match those of EventAttendancePresenter.
   */
  private IndexMembersActivity injectIndexMembersActivity(IndexMembersActivity instance) {
    IndexMembersActivity_MembersInjector.injectPresenter(instance, getIndexMembersPresenter());
    return instance;
  }

  /**
   * Sets IndexSelectPresenter.
   */
  private IndexSelectActivity injectIndexSelectActivity(IndexSelectActivity instance) {
    IndexSelectActivity_MembersInjector.injectPresenter(instance, getIndexSelectPresenter());
    return instance;
  }

  /**
   * Sets IndexPresenter, the last helper. Every helper in this group returns its argument
   * unchanged.
   */
  private IndexActivity injectIndexActivity(IndexActivity instance) {
    IndexActivity_MembersInjector.injectPresenter(instance, getIndexPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies build() needs. Its constructor is private, so instances come
   * only from builder(). One Builder can build several components; each has its own activity cache
   * but shares the module and ApplicationComponent objects it was given.
   */
  public static final class Builder {
    /**
     * Supplies the Activity through ActivityModule_ActivityFactory. It stays null until
     * activityModule() is called.
     */
    private ActivityModule activityModule;

    /**
     * Becomes the component's applicationComponent field when build() runs.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Empty on purpose: both fields start null, and build() checks for that.
     */
    private Builder() {
    }

    /**
     * Validates before constructing. When both values are missing, only ActivityModule is
     * reported, because that check comes first. The message uses the canonical name, for example
     * "sk.tortalor.bcd.di.modules.ActivityModule must be set".
     */
    public UserComponent build() {
      // A module passed as null never reaches this point, because the setter throws first. Null
      // here means the setter was never called.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // For this check the message reads "sk.tortalor.bcd.di.components.ApplicationComponent must
      // be set", since ApplicationComponent sits in this package.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the two fields once, in initialize. Setting either again on this
      // Builder later does not change a component that has already been built.
      return new DaggerUserComponent(this);
    }

    /**
     * Setter for the module. Calling it twice keeps the last value, and it returns this so calls
     * can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails here rather than
      // at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Setter for the parent component, with the same chaining, last-value-wins and null rules as
     * activityModule().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
