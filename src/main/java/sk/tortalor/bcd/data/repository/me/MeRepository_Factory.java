/*
 * Produces MeRepository instances for Dagger from providers of the me data source factory, a
 * Context and a UserEntityDataMapper. get() sends the three stored providers to provideInstance,
 * which reads each one once and calls the constructor, returning a new repository per call. create
 * builds this factory around providers, and newMeRepository constructs a repository from plain
 * values.
 */
package sk.tortalor.bcd.data.repository.me;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper;
import sk.tortalor.bcd.data.repository.me.datasource.MeDataSourceFactory;

public final class MeRepository_Factory implements Factory<MeRepository> {
  private final Provider<MeDataSourceFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the mapper that becomes the repository's third constructor argument.
   */
  private final Provider<UserEntityDataMapper> dataMapperProvider;

  public MeRepository_Factory(Provider<MeDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<UserEntityDataMapper> dataMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public MeRepository get() {
    return provideInstance(factoryProvider, contextProvider, dataMapperProvider);
  }

  public static MeRepository provideInstance(Provider<MeDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<UserEntityDataMapper> dataMapperProvider) {
    // Values are fetched in constructor order: data source factory, Context, mapper. Each call
    // creates a separate repository.
    return new MeRepository(factoryProvider.get(), contextProvider.get(), dataMapperProvider.get());
  }

  public static MeRepository_Factory create(Provider<MeDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<UserEntityDataMapper> dataMapperProvider) {
    return new MeRepository_Factory(factoryProvider, contextProvider, dataMapperProvider);
  }

  public static MeRepository newMeRepository(MeDataSourceFactory factory, Context context,
      UserEntityDataMapper dataMapper) {
    return new MeRepository(factory, context, dataMapper);
  }
}
