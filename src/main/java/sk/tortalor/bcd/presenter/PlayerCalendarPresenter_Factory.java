/*
 * Supplies PlayerCalendarPresenter instances from providers of three member use cases: events,
 * event statuses and long-term rejects. The constructor keeps the providers. get() hands them to
 * provideInstance, which takes one instance from each and passes them in constructor order. create
 * builds the factory from providers, and newPlayerCalendarPresenter constructs a presenter from
 * use cases that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.GetAllEvents;
import sk.tortalor.bcd.domain.interaction.member.GetAllEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetAllLTRs;

public final class PlayerCalendarPresenter_Factory implements Factory<PlayerCalendarPresenter> {
  private final Provider<GetAllEvents> getEventsProvider;

  private final Provider<GetAllEventsStatus> getStatusProvider;

  private final Provider<GetAllLTRs> getAllLTRsProvider;

  public PlayerCalendarPresenter_Factory(Provider<GetAllEvents> getEventsProvider,
                                         Provider<GetAllEventsStatus> getStatusProvider, Provider<GetAllLTRs> getAllLTRsProvider) {
    this.getEventsProvider = getEventsProvider;
    this.getStatusProvider = getStatusProvider;
    this.getAllLTRsProvider = getAllLTRsProvider;
  }

  /**
   * Each call resolves all three providers anew. Whether the underlying use cases are reused is
   * left to how those providers are bound.
   */
  @Override
  public PlayerCalendarPresenter get() {
    return provideInstance(getEventsProvider, getStatusProvider, getAllLTRsProvider);
  }

  public static PlayerCalendarPresenter provideInstance(
      Provider<GetAllEvents> getEventsProvider, Provider<GetAllEventsStatus> getStatusProvider,
      Provider<GetAllLTRs> getAllLTRsProvider) {
    return new PlayerCalendarPresenter(getEventsProvider.get(), getStatusProvider.get(),
                                       getAllLTRsProvider.get());
  }

  public static PlayerCalendarPresenter_Factory create(
      Provider<GetAllEvents> getEventsProvider,
      Provider<GetAllEventsStatus> getStatusProvider,
      Provider<GetAllLTRs> getAllLTRsProvider) {
    return new PlayerCalendarPresenter_Factory(getEventsProvider, getStatusProvider,
                                               getAllLTRsProvider);
  }

  /**
   * The argument order is events, statuses, then long-term rejects, matching the presenter
   * constructor.
   */
  public static PlayerCalendarPresenter newPlayerCalendarPresenter(GetAllEvents getEvents,
                                                                   GetAllEventsStatus getStatus, GetAllLTRs getAllLTRs) {
    return new PlayerCalendarPresenter(getEvents, getStatus, getAllLTRs);
  }
}
