/*
 * Builds PlayerEventPresenter instances for Dagger from four providers, one for each use case.
 * get() hands the stored providers to provideInstance, which calls get() on each one at that
 * moment and passes the results to the presenter constructor. create() wraps providers into a
 * factory, and newPlayerEventPresenter takes instances that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.Accept;
import sk.tortalor.bcd.domain.interaction.event.GetEvent;
import sk.tortalor.bcd.domain.interaction.event.GetMemberStatus;
import sk.tortalor.bcd.domain.interaction.event.Reject;

public final class PlayerEventPresenter_Factory implements Factory<PlayerEventPresenter> {
  private final Provider<Accept> acceptProvider;

  private final Provider<Reject> rejectProvider;

  private final Provider<GetEvent> getEventProvider;

  private final Provider<GetMemberStatus> getStatusProvider;

  public PlayerEventPresenter_Factory(
      Provider<Accept> acceptProvider,
      Provider<Reject> rejectProvider,
      Provider<GetEvent> getEventProvider,
      Provider<GetMemberStatus> getStatusProvider) {
    this.acceptProvider = acceptProvider;
    this.rejectProvider = rejectProvider;
    this.getEventProvider = getEventProvider;
    this.getStatusProvider = getStatusProvider;
  }

  @Override
  public PlayerEventPresenter get() {
    // Each call builds a new presenter. The providers are resolved here, on each call, not when
    // the factory is created.
    return provideInstance(acceptProvider, rejectProvider, getEventProvider, getStatusProvider);
  }

  public static PlayerEventPresenter provideInstance(
      Provider<Accept> acceptProvider,
      Provider<Reject> rejectProvider,
      Provider<GetEvent> getEventProvider,
      Provider<GetMemberStatus> getStatusProvider) {
    // Arguments follow the constructor order: accept, reject, getEvent, getStatus.
    return new PlayerEventPresenter(
        acceptProvider.get(),
        rejectProvider.get(),
        getEventProvider.get(),
        getStatusProvider.get());
  }

  public static PlayerEventPresenter_Factory create(
      Provider<Accept> acceptProvider,
      Provider<Reject> rejectProvider,
      Provider<GetEvent> getEventProvider,
      Provider<GetMemberStatus> getStatusProvider) {
    return new PlayerEventPresenter_Factory(acceptProvider, rejectProvider, getEventProvider, getStatusProvider);
  }

  /**
   * For callers that already hold the four use cases and need no providers.
   */
  public static PlayerEventPresenter newPlayerEventPresenter(
      Accept accept,
      Reject reject,
      GetEvent getEvent,
      GetMemberStatus getStatus) {
    return new PlayerEventPresenter(accept, reject, getEvent, getStatus);
  }
}
