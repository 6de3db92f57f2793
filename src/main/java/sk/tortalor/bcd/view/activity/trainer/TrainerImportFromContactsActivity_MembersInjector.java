/*
 * Supplies TrainerImportFromContactsActivity with its ContactsPresenter: injectMembers asks the
 * held provider for a presenter and assigns it to the activity's presenter field through the
 * static injectPresenter, which is public and can also be called directly with a ready presenter.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ContactsPresenter;

public final class TrainerImportFromContactsActivity_MembersInjector
    implements MembersInjector<TrainerImportFromContactsActivity> {
  private final Provider<ContactsPresenter> presenterProvider;

  public TrainerImportFromContactsActivity_MembersInjector(
      Provider<ContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerImportFromContactsActivity> create(
      Provider<ContactsPresenter> presenterProvider) {
    return new TrainerImportFromContactsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerImportFromContactsActivity instance) {
    // Calls get on each injection, so whether two activities share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrainerImportFromContactsActivity instance, ContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
