/*
 * Assigns presenter instances to an InvitePlayersActivity: injectMembers asks each stored provider
 * for an instance and passes it to the matching static setter. The two static inject methods write
 * the activity's fields directly, so they can also be called on their own with ready-made
 * presenters.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ClubMembersPresenter;
import sk.tortalor.bcd.presenter.EventInvitationPresenter;

public final class InvitePlayersActivity_MembersInjector implements MembersInjector<InvitePlayersActivity> {
  private final Provider<ClubMembersPresenter> presenterProvider;

  private final Provider<EventInvitationPresenter> invitedPresenterProvider;

  public InvitePlayersActivity_MembersInjector(Provider<ClubMembersPresenter> presenterProvider,
      Provider<EventInvitationPresenter> invitedPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.invitedPresenterProvider = invitedPresenterProvider;
  }

  public static MembersInjector<InvitePlayersActivity> create(
      Provider<ClubMembersPresenter> presenterProvider,
      Provider<EventInvitationPresenter> invitedPresenterProvider) {
    return new InvitePlayersActivity_MembersInjector(presenterProvider, invitedPresenterProvider);
  }

  @Override
  public void injectMembers(InvitePlayersActivity instance) {
    // Each call pulls a value from its provider, so whether the activity gets a new or a shared
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectInvitedPresenter(instance, invitedPresenterProvider.get());
  }

  public static void injectPresenter(
      InvitePlayersActivity instance, ClubMembersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInvitedPresenter(
      InvitePlayersActivity instance, EventInvitationPresenter invitedPresenter) {
    instance.invitedPresenter = invitedPresenter;
  }
}
