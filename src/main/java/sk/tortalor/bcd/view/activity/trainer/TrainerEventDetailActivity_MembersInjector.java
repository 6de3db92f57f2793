/*
 * Sets the event detail activity's GetEvent field from a Provider. create builds the injector, and
 * injectMembers takes one instance from the provider and assigns it through the static
 * injectGetEvent.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetEvent;

public final class TrainerEventDetailActivity_MembersInjector
    implements MembersInjector<TrainerEventDetailActivity> {
  private final Provider<GetEvent> getEventProvider;

  public TrainerEventDetailActivity_MembersInjector(Provider<GetEvent> getEventProvider) {
    this.getEventProvider = getEventProvider;
  }

  public static MembersInjector<TrainerEventDetailActivity> create(
      Provider<GetEvent> getEventProvider) {
    return new TrainerEventDetailActivity_MembersInjector(getEventProvider);
  }

  @Override
  public void injectMembers(TrainerEventDetailActivity instance) {
    injectGetEvent(instance, getEventProvider.get());
  }

  public static void injectGetEvent(TrainerEventDetailActivity instance, GetEvent getEvent) {
    // Writes the field directly, so getEvent in the detail activity cannot be private.
    instance.getEvent = getEvent;
  }
}
