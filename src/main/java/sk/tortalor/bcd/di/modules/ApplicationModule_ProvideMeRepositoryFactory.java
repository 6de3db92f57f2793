/*
 * Produces MeRepository instances through ApplicationModule.provideMeRepository. get() calls
 * provideInstance, which takes the data-layer repository from its provider and passes it to
 * proxyProvideMeRepository. That method invokes the module and turns a null result into a
 * NullPointerException. No result is kept between calls.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.MeRepository;

public final class ApplicationModule_ProvideMeRepositoryFactory
    implements Factory<MeRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.me.MeRepository> repoProvider;

  public ApplicationModule_ProvideMeRepositoryFactory(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.me.MeRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MeRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static MeRepository provideInstance(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.me.MeRepository> repoProvider) {
    return proxyProvideMeRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideMeRepositoryFactory create(ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.me.MeRepository> repoProvider) {
    // Works the same as the constructor: the module and provider are stored by reference, and no
    // work happens until get() is called.
    return new ApplicationModule_ProvideMeRepositoryFactory(module, repoProvider);
  }

  public static MeRepository proxyProvideMeRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.me.MeRepository meRepository) {
    return Preconditions.checkNotNull(
        instance.provideMeRepository(meRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
