/*
 * Produces ContactsRepository instances for injection by delegating to
 * ApplicationModule.provideContactsRepository. get() passes the module and a provider of the
 * data-layer repository to provideInstance, which fetches the implementation and hands it to
 * proxyProvideContactsRepository. That method calls the module and rejects a null result. The
 * factory keeps no instance of its own, so each get() asks repoProvider again.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.ContactsRepository;

public final class ApplicationModule_ProvideContactsRepositoryFactory
    implements Factory<ContactsRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.contacts.ContactsRepository> repoProvider;

  public ApplicationModule_ProvideContactsRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.contacts.ContactsRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ContactsRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static ContactsRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.contacts.ContactsRepository> repoProvider) {
    return proxyProvideContactsRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideContactsRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.contacts.ContactsRepository> repoProvider) {
    return new ApplicationModule_ProvideContactsRepositoryFactory(module, repoProvider);
  }

  public static ContactsRepository proxyProvideContactsRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.contacts.ContactsRepository contactsRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null reach the injected member.
    return Preconditions.checkNotNull(
        instance.provideContactsRepository(contactsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
