/*
 * Supplies DeleteEventPresenter instances for Dagger from a provider of the event deletion use
 * case. get delegates to provideInstance, which resolves the provider on each call and constructs
 * a new presenter. create only stores a provider, and newDeleteEventPresenter builds a presenter
 * directly from a use case the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.DeleteEvent;

public final class DeleteEventPresenter_Factory implements Factory<DeleteEventPresenter> {
  private final Provider<DeleteEvent> deleteEventProvider;

  public DeleteEventPresenter_Factory(Provider<DeleteEvent> deleteEventProvider) {
    this.deleteEventProvider = deleteEventProvider;
  }

  @Override
  public DeleteEventPresenter get() {
    return provideInstance(deleteEventProvider);
  }

  public static DeleteEventPresenter provideInstance(Provider<DeleteEvent> deleteEventProvider) {
    return new DeleteEventPresenter(deleteEventProvider.get());
  }

  public static DeleteEventPresenter_Factory create(Provider<DeleteEvent> deleteEventProvider) {
    return new DeleteEventPresenter_Factory(deleteEventProvider);
  }

  public static DeleteEventPresenter newDeleteEventPresenter(DeleteEvent deleteEvent) {
    return new DeleteEventPresenter(deleteEvent);
  }
}
