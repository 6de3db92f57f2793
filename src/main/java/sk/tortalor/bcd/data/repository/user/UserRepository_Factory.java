/*
 * Builds UserRepository objects from five providers: a UserDataSourceFactory, a Context, a
 * UserEntityDataMapper, a MeRepository and an EventEntityDataMapper. An instance made with
 * create() keeps the providers, and on every get() provideInstance reads one value from each and
 * constructs a new UserRepository. newUserRepository builds one from values already in hand. The
 * class holds no cache, so sharing a repository is up to whoever wraps this factory, as
 * DaggerApplicationComponent does with DoubleCheck.
 */
package sk.tortalor.bcd.data.repository.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper;
import sk.tortalor.bcd.data.repository.user.datasource.UserDataSourceFactory;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserDataSourceFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserEntityDataMapper> dataMapperProvider;

  private final Provider<MeRepository> meRepoProvider;

  private final Provider<EventEntityDataMapper> eventMapperProvider;

  public UserRepository_Factory(
      Provider<UserDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<UserEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.meRepoProvider = meRepoProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(
        factoryProvider, contextProvider, dataMapperProvider, meRepoProvider, eventMapperProvider);
  }

  /**
   * Each provider's get() is called once per repository, left to right; the event mapper is read
   * last, after the MeRepository.
   */
  public static UserRepository provideInstance(
      Provider<UserDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<UserEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    return new UserRepository(
        factoryProvider.get(),
        contextProvider.get(),
        dataMapperProvider.get(),
        meRepoProvider.get(),
        eventMapperProvider.get());
  }

  /**
   * Creates no repository; it only captures the providers, so they are read lazily when get()
   * runs.
   */
  public static UserRepository_Factory create(
      Provider<UserDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider,
      Provider<UserEntityDataMapper> dataMapperProvider,
      Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    return new UserRepository_Factory(
        factoryProvider, contextProvider, dataMapperProvider, meRepoProvider, eventMapperProvider);
  }

  /**
   * Argument order must match the UserRepository constructor: data source factory, Context, user
   * mapper, MeRepository, event mapper.
   */
  public static UserRepository newUserRepository(
      UserDataSourceFactory factory,
      Context context,
      UserEntityDataMapper dataMapper,
      MeRepository meRepo,
      EventEntityDataMapper eventMapper) {
    return new UserRepository(
        factory, context, dataMapper, meRepo, eventMapper);
  }
}
