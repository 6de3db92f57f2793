/*
 * Supplies the domain-layer UserRepository by resolving the data-layer UserRepository from its
 * provider and passing it to ApplicationModule.provideUserRepository. get() delegates to the
 * static provideInstance, which resolves the provider once per call and forwards to
 * proxyProvideUserRepository.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.UserRepository;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  /**
   * The data-layer type is written out in full because it has the same simple name as the imported
   * domain UserRepository that this factory returns.
   */
  private final Provider<sk.tortalor.bcd.data.repository.user.UserRepository> repoProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.user.UserRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static UserRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.user.UserRepository> repoProvider) {
    return proxyProvideUserRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.user.UserRepository> repoProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, repoProvider);
  }

  public static UserRepository proxyProvideUserRepository(
      ApplicationModule instance, sk.tortalor.bcd.data.repository.user.UserRepository repo) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        instance.provideUserRepository(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
