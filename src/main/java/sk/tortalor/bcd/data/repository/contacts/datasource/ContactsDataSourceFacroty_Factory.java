/*
 * Supplies ContactsDataSourceFacroty objects for Dagger. get() passes the stored Context provider
 * to provideInstance, which fetches a Context and constructs a new instance on every call. create
 * builds the factory around a provider, and newContactsDataSourceFacroty takes a Context directly.
 */
package sk.tortalor.bcd.data.repository.contacts.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSourceFacroty_Factory implements Factory<ContactsDataSourceFacroty> {
  private final Provider<Context> contextProvider;

  public ContactsDataSourceFacroty_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDataSourceFacroty get() {
    return provideInstance(contextProvider);
  }

  public static ContactsDataSourceFacroty provideInstance(Provider<Context> contextProvider) {
    // A fresh Context is requested on each call, and nothing is cached.
    return new ContactsDataSourceFacroty(contextProvider.get());
  }

  public static ContactsDataSourceFacroty_Factory create(Provider<Context> contextProvider) {
    return new ContactsDataSourceFacroty_Factory(contextProvider);
  }

  public static ContactsDataSourceFacroty newContactsDataSourceFacroty(Context context) {
    return new ContactsDataSourceFacroty(context);
  }
}
