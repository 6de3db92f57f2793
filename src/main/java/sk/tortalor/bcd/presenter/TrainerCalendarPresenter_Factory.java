/*
 * Supplies TrainerCalendarPresenter instances by taking a GetAllEvents use case from the provider
 * and passing it to the presenter's package-private constructor. This works because the factory
 * sits in the same package.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.user.GetAllEvents;

public final class TrainerCalendarPresenter_Factory implements Factory<TrainerCalendarPresenter> {
  private final Provider<GetAllEvents> getEventsProvider;

  public TrainerCalendarPresenter_Factory(Provider<GetAllEvents> getEventsProvider) {
    this.getEventsProvider = getEventsProvider;
  }

  @Override
  public TrainerCalendarPresenter get() {
    return provideInstance(getEventsProvider);
  }

  public static TrainerCalendarPresenter provideInstance(Provider<GetAllEvents> getEventsProvider) {
    return new TrainerCalendarPresenter(getEventsProvider.get());
  }

  /**
   * Stores the provider only; no use case is requested until get or provideInstance runs.
   */
  public static TrainerCalendarPresenter_Factory create(Provider<GetAllEvents> getEventsProvider) {
    return new TrainerCalendarPresenter_Factory(getEventsProvider);
  }

  public static TrainerCalendarPresenter newTrainerCalendarPresenter(GetAllEvents getEvents) {
    return new TrainerCalendarPresenter(getEvents);
  }
}
