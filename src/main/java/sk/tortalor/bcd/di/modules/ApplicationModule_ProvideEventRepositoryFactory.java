/*
 * Produces EventRepository instances by routing each request through
 * ApplicationModule.provideEventRepository. The chain runs from get() to provideInstance, which
 * pulls the data-layer repository from repoProvider, then to proxyProvideEventRepository, which
 * calls the module and refuses a null result. Module and provider are fixed at construction, and
 * nothing is cached between calls.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.EventRepository;

public final class ApplicationModule_ProvideEventRepositoryFactory
    implements Factory<EventRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.event.EventRepository> repoProvider;

  public ApplicationModule_ProvideEventRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.event.EventRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public EventRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static EventRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.event.EventRepository> repoProvider) {
    // This method is static, so a caller holding only the module and a provider can obtain an
    // EventRepository without a factory object. repoProvider.get() runs on every call.
    return proxyProvideEventRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideEventRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.event.EventRepository> repoProvider) {
    return new ApplicationModule_ProvideEventRepositoryFactory(module, repoProvider);
  }

  public static EventRepository proxyProvideEventRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.event.EventRepository eventRepository) {
    return Preconditions.checkNotNull(
        instance.provideEventRepository(eventRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
