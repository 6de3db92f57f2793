/*
 * Produces TeamRepository instances through ApplicationModule.provideTeamRepository. get()
 * forwards the stored module and provider to provideInstance, which pulls the data-layer
 * repository and passes it to proxyProvideTeamRepository. That method calls the module and refuses
 * null. No result is cached by this factory.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class ApplicationModule_ProvideTeamRepositoryFactory
    implements Factory<TeamRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.team.TeamRepository> repoProvider;

  public ApplicationModule_ProvideTeamRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.team.TeamRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TeamRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static TeamRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.team.TeamRepository> repoProvider) {
    return proxyProvideTeamRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideTeamRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.team.TeamRepository> repoProvider) {
    return new ApplicationModule_ProvideTeamRepositoryFactory(module, repoProvider);
  }

  public static TeamRepository proxyProvideTeamRepository(
      ApplicationModule instance, sk.tortalor.bcd.data.repository.team.TeamRepository teamRepository) {
    // A null from provideTeamRepository stops here with a NullPointerException carrying the given
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideTeamRepository(teamRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
