/*
 * Builds ManuallyImportContactsPresenter instances from a FindUsers provider and a
 * SendInvitationsManually provider. get() delegates to the static provideInstance, which resolves
 * find first and send second, matching the constructor's order. create wraps both providers into a
 * factory.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.contacts.FindUsers;
import sk.tortalor.bcd.domain.interaction.contacts.SendInvitationsManually;

public final class ManuallyImportContactsPresenter_Factory implements Factory<ManuallyImportContactsPresenter> {
  private final Provider<FindUsers> findUsersProvider;

  private final Provider<SendInvitationsManually> sendInvitationsProvider;

  public ManuallyImportContactsPresenter_Factory(Provider<FindUsers> findUsersProvider,
      Provider<SendInvitationsManually> sendInvitationsProvider) {
    this.findUsersProvider = findUsersProvider;
    this.sendInvitationsProvider = sendInvitationsProvider;
  }

  @Override
  public ManuallyImportContactsPresenter get() {
    return provideInstance(findUsersProvider, sendInvitationsProvider);
  }

  public static ManuallyImportContactsPresenter provideInstance(
      Provider<FindUsers> findUsersProvider, Provider<SendInvitationsManually> sendInvitationsProvider) {
    // Each call asks both providers again, so sharing of use cases between presenters depends only
    // on provider scoping.
    return new ManuallyImportContactsPresenter(findUsersProvider.get(), sendInvitationsProvider.get());
  }

  public static ManuallyImportContactsPresenter_Factory create(
      Provider<FindUsers> findUsersProvider, Provider<SendInvitationsManually> sendInvitationsProvider) {
    return new ManuallyImportContactsPresenter_Factory(findUsersProvider, sendInvitationsProvider);
  }

  /**
   * Builds from use cases already in hand, consulting no provider; this serves callers that hold
   * instances instead of providers.
   */
  public static ManuallyImportContactsPresenter newManuallyImportContactsPresenter(
      FindUsers findUsers, SendInvitationsManually sendInvitationsManually) {
    return new ManuallyImportContactsPresenter(findUsers, sendInvitationsManually);
  }
}
