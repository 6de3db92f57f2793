/*
 * Supplies EventInvitationPresenter instances for Dagger from a provider of the invited-members
 * use case. get delegates to provideInstance, which resolves the provider on each call and
 * constructs a new presenter. create only stores the provider, and newEventInvitationPresenter
 * builds a presenter from a use case the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetInvited;

public final class EventInvitationPresenter_Factory implements Factory<EventInvitationPresenter> {
  private final Provider<GetInvited> getInvitedProvider;

  public EventInvitationPresenter_Factory(Provider<GetInvited> getInvitedProvider) {
    this.getInvitedProvider = getInvitedProvider;
  }

  @Override
  public EventInvitationPresenter get() {
    return provideInstance(getInvitedProvider);
  }

  public static EventInvitationPresenter provideInstance(
      Provider<GetInvited> getInvitedProvider) {
    return new EventInvitationPresenter(getInvitedProvider.get());
  }

  public static EventInvitationPresenter_Factory create(
      Provider<GetInvited> getInvitedProvider) {
    return new EventInvitationPresenter_Factory(getInvitedProvider);
  }

  public static EventInvitationPresenter newEventInvitationPresenter(GetInvited getInvited) {
    return new EventInvitationPresenter(getInvited);
  }
}
