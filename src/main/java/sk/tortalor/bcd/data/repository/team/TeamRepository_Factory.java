/*
 * Builds TeamRepository objects for dependency injection from four providers: a
 * TeamDataSourceFactory, an Android Context, a TeamEntityDataMapper and a MeRepository. create()
 * stores the providers in an instance, and its get() passes them to provideInstance, which reads
 * one value from each and calls the constructor. newTeamRepository skips the providers and takes
 * finished values instead. Nothing is cached here, so each get() makes a new TeamRepository unless
 * the caller wraps this factory in a caching provider.
 */
package sk.tortalor.bcd.data.repository.team;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;
import sk.tortalor.bcd.data.repository.team.datasource.TeamDataSourceFactory;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class TeamRepository_Factory implements Factory<TeamRepository> {
  private final Provider<TeamDataSourceFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TeamEntityDataMapper> dataMapperProvider;

  private final Provider<MeRepository> meRepoProvider;

  public TeamRepository_Factory(
      Provider<TeamDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<TeamEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.meRepoProvider = meRepoProvider;
  }

  @Override
  public TeamRepository get() {
    return provideInstance(
        factoryProvider, contextProvider, dataMapperProvider, meRepoProvider);
  }

  /**
   * Calls get() on each provider once, left to right in constructor-argument order, so any
   * provider that creates objects yields a new one per repository.
   */
  public static TeamRepository provideInstance(
      Provider<TeamDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<TeamEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider) {
    return new TeamRepository(
        factoryProvider.get(),
        contextProvider.get(),
        dataMapperProvider.get(),
        meRepoProvider.get());
  }

  public static TeamRepository_Factory create(
      Provider<TeamDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<TeamEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider) {
    return new TeamRepository_Factory(
        factoryProvider, contextProvider, dataMapperProvider, meRepoProvider);
  }

  /**
   * For callers that already hold the dependencies; no provider is consulted.
   */
  public static TeamRepository newTeamRepository(
      TeamDataSourceFactory factory,
      Context context,
      TeamEntityDataMapper dataMapper,
      MeRepository meRepo) {
    return new TeamRepository(factory, context, dataMapper, meRepo);
  }
}
