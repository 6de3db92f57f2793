/*
 * Dagger factory that builds a MembersEventsPresenter from one GetAllMemberEvents provider. get()
 * resolves the provider through provideInstance on every call and returns a new presenter each
 * time. create wraps a provider, and newMembersEventsPresenter takes a ready use case.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetAllMemberEvents;

public final class MembersEventsPresenter_Factory
    implements Factory<MembersEventsPresenter> {
  private final Provider<GetAllMemberEvents> getEventsProvider;

  public MembersEventsPresenter_Factory(Provider<GetAllMemberEvents> getEventsProvider) {
    this.getEventsProvider = getEventsProvider;
  }

  @Override
  public MembersEventsPresenter get() {
    return provideInstance(getEventsProvider);
  }

  public static MembersEventsPresenter provideInstance(
      Provider<GetAllMemberEvents> getEventsProvider) {
    // The provider is queried at build time, not at factory creation.
    return new MembersEventsPresenter(getEventsProvider.get());
  }

  public static MembersEventsPresenter_Factory create(
      Provider<GetAllMemberEvents> getEventsProvider) {
    return new MembersEventsPresenter_Factory(getEventsProvider);
  }

  public static MembersEventsPresenter newMembersEventsPresenter(GetAllMemberEvents getEvents) {
    return new MembersEventsPresenter(getEvents);
  }
}
