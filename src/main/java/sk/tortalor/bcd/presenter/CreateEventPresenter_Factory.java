/*
 * Supplies CreateEventPresenter instances for Dagger from two providers, one for creating events
 * and one for updating them. The providers are stored at construction and only resolved when get
 * runs. get delegates to provideInstance, so the injected path and the static path build the
 * presenter the same way. newCreateEventPresenter takes use cases that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.CreateEvent;
import sk.tortalor.bcd.domain.interaction.event.UpdateEvent;

public final class CreateEventPresenter_Factory implements Factory<CreateEventPresenter> {
  private final Provider<CreateEvent> createEventProvider;

  private final Provider<UpdateEvent> updateEventProvider;

  public CreateEventPresenter_Factory(Provider<CreateEvent> createEventProvider,
      Provider<UpdateEvent> updateEventProvider) {
    this.createEventProvider = createEventProvider;
    this.updateEventProvider = updateEventProvider;
  }

  @Override
  public CreateEventPresenter get() {
    return provideInstance(createEventProvider, updateEventProvider);
  }

  public static CreateEventPresenter provideInstance(Provider<CreateEvent> createEventProvider,
      Provider<UpdateEvent> updateEventProvider) {
    // Both providers are resolved on every call, create first and update second, matching the
    // order of the presenter constructor's parameters.
    return new CreateEventPresenter(createEventProvider.get(), updateEventProvider.get());
  }

  public static CreateEventPresenter_Factory create(Provider<CreateEvent> createEventProvider,
      Provider<UpdateEvent> updateEventProvider) {
    return new CreateEventPresenter_Factory(createEventProvider, updateEventProvider);
  }

  public static CreateEventPresenter newCreateEventPresenter(CreateEvent createEvent,
      UpdateEvent updateEvent) {
    return new CreateEventPresenter(createEvent, updateEvent);
  }
}
