/*
 * Supplies ContactsPresenter instances for Dagger from a single provider of the contact import use
 * case. get delegates to provideInstance, which resolves the provider once per call and builds a
 * new presenter. create only wraps a provider, and newContactsPresenter takes a use case that is
 * already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<ImportContacts> importContactsProvider;

  public ContactsPresenter_Factory(Provider<ImportContacts> importContactsProvider) {
    this.importContactsProvider = importContactsProvider;
  }

  @Override
  public ContactsPresenter get() {
    return provideInstance(importContactsProvider);
  }

  public static ContactsPresenter provideInstance(Provider<ImportContacts> importContactsProvider) {
    return new ContactsPresenter(importContactsProvider.get());
  }

  public static ContactsPresenter_Factory create(
      Provider<ImportContacts> importContactsProvider) {
    return new ContactsPresenter_Factory(importContactsProvider);
  }

  public static ContactsPresenter newContactsPresenter(ImportContacts importContacts) {
    return new ContactsPresenter(importContacts);
  }
}
