/*
 * Builds FetchEventsPresenter instances for Dagger from one held FetchEvents provider. get() goes
 * through the static provideInstance. create wraps a provider into a new factory, and
 * newFetchEventsPresenter builds directly from a FetchEvents already in hand.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.FetchEvents;

public final class FetchEventsPresenter_Factory implements Factory<FetchEventsPresenter> {
  private final Provider<FetchEvents> fetchEventsProvider;

  public FetchEventsPresenter_Factory(Provider<FetchEvents> fetchEventsProvider) {
    this.fetchEventsProvider = fetchEventsProvider;
  }

  @Override
  public FetchEventsPresenter get() {
    return provideInstance(fetchEventsProvider);
  }

  public static FetchEventsPresenter provideInstance(Provider<FetchEvents> fetchEventsProvider) {
    // The provider is asked once per call, so each presenter gets the instance the provider
    // returns at that moment.
    return new FetchEventsPresenter(fetchEventsProvider.get());
  }

  public static FetchEventsPresenter_Factory create(Provider<FetchEvents> fetchEventsProvider) {
    return new FetchEventsPresenter_Factory(fetchEventsProvider);
  }

  public static FetchEventsPresenter newFetchEventsPresenter(FetchEvents fetchEvents) {
    return new FetchEventsPresenter(fetchEvents);
  }
}
