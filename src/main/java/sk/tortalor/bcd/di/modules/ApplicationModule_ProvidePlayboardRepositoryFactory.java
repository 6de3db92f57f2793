/*
 * Produces PlayboardRepository instances by delegating to
 * ApplicationModule.providePlayboardRepository. get() hands the module and provider to
 * provideInstance, which fetches the data-layer repository and passes it to
 * proxyProvidePlayboardRepository. That method calls the module and throws on a null result.
 * Module and provider are set once in the constructor.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class ApplicationModule_ProvidePlayboardRepositoryFactory
    implements Factory<PlayboardRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the data-layer PlayboardRepository. This provider is queried on each get(), and
   * whatever it returns, shared or new, is passed straight through.
   */
  private final Provider<sk.tortalor.bcd.data.repository.playboard.PlayboardRepository>
      repoProvider;

  public ApplicationModule_ProvidePlayboardRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.playboard.PlayboardRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public PlayboardRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static PlayboardRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.playboard.PlayboardRepository> repoProvider) {
    return proxyProvidePlayboardRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvidePlayboardRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.playboard.PlayboardRepository> repoProvider) {
    return new ApplicationModule_ProvidePlayboardRepositoryFactory(module, repoProvider);
  }

  public static PlayboardRepository proxyProvidePlayboardRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.playboard.PlayboardRepository playboardRepository) {
    return Preconditions.checkNotNull(
        instance.providePlayboardRepository(playboardRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
