/*
 * Builds TrainerEventsPresenter objects from two providers, one for person events and one for the
 * profile use case. Each get call asks both providers for an instance, events first and profile
 * second. It then passes them to the presenter constructor in that same order.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetPersonEvents;
import sk.tortalor.bcd.domain.interaction.me.GetProfile;

public final class TrainerEventsPresenter_Factory implements Factory<TrainerEventsPresenter> {
  private final Provider<GetPersonEvents> personEventsProvider;

  private final Provider<GetProfile> getMeProvider;

  public TrainerEventsPresenter_Factory(Provider<GetPersonEvents> personEventsProvider,
      Provider<GetProfile> getMeProvider) {
    this.personEventsProvider = personEventsProvider;
    this.getMeProvider = getMeProvider;
  }

  @Override
  public TrainerEventsPresenter get() {
    return provideInstance(personEventsProvider, getMeProvider);
  }

  /**
   * The argument order here must match the presenter constructor: the events use case first, the
   * profile use case second.
   */
  public static TrainerEventsPresenter provideInstance(
      Provider<GetPersonEvents> personEventsProvider, Provider<GetProfile> getMeProvider) {
    return new TrainerEventsPresenter(personEventsProvider.get(), getMeProvider.get());
  }

  public static TrainerEventsPresenter_Factory create(
      Provider<GetPersonEvents> personEventsProvider, Provider<GetProfile> getMeProvider) {
    return new TrainerEventsPresenter_Factory(personEventsProvider, getMeProvider);
  }

  public static TrainerEventsPresenter newTrainerEventsPresenter(GetPersonEvents getEvents,
      GetProfile getMe) {
    return new TrainerEventsPresenter(getEvents, getMe);
  }
}
