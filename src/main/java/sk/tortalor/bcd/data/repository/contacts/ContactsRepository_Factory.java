/*
 * Builds ContactsRepository instances for Dagger from a provider of the contacts data source
 * factory and a provider of Context. get() hands both providers to provideInstance, which asks
 * each one for a value and calls the constructor, so every call returns a new repository. create
 * wraps providers in this factory, while newContactsRepository takes ready-made values and skips
 * providers entirely.
 */
package sk.tortalor.bcd.data.repository.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.repository.contacts.datasource.ContactsDataSourceFacroty;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<ContactsDataSourceFacroty> factoryProvider;

  private final Provider<Context> contextProvider;

  public ContactsRepository_Factory(Provider<ContactsDataSourceFacroty> factoryProvider,
      Provider<Context> contextProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    return provideInstance(factoryProvider, contextProvider);
  }

  public static ContactsRepository provideInstance(
      Provider<ContactsDataSourceFacroty> factoryProvider, Provider<Context> contextProvider) {
    // Providers are read in constructor order, with the data source factory first and the Context
    // second.
    return new ContactsRepository(factoryProvider.get(), contextProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<ContactsDataSourceFacroty> factoryProvider,
      Provider<Context> contextProvider) {
    return new ContactsRepository_Factory(factoryProvider, contextProvider);
  }

  public static ContactsRepository newContactsRepository(ContactsDataSourceFacroty factory,
      Context context) {
    return new ContactsRepository(factory, context);
  }
}
