/*
 * Produces MessageRepository instances via ApplicationModule.provideMessageRepository. get() calls
 * provideInstance with the stored module and provider; that method obtains the data-layer
 * repository and hands it to proxyProvideMessageRepository, which calls the module and rejects
 * null. The factory stores nothing beyond the module and the provider.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.MessageRepository;

public final class ApplicationModule_ProvideMessageRepositoryFactory
    implements Factory<MessageRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.message.MessageRepository> repoProvider;

  public ApplicationModule_ProvideMessageRepositoryFactory(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.message.MessageRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MessageRepository get() {
    // Each call goes through provideInstance, so both repoProvider.get() and the module's
    // provideMessageRepository run once per get().
    return provideInstance(module, repoProvider);
  }

  public static MessageRepository provideInstance(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.message.MessageRepository> repoProvider) {
    return proxyProvideMessageRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideMessageRepositoryFactory create(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.message.MessageRepository> repoProvider) {
    return new ApplicationModule_ProvideMessageRepositoryFactory(module, repoProvider);
  }

  public static MessageRepository proxyProvideMessageRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.message.MessageRepository messageRepository) {
    return Preconditions.checkNotNull(
        instance.provideMessageRepository(messageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
