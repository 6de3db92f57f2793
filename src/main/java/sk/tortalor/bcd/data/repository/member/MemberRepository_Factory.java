/*
 * Builds MemberRepository instances for Dagger from four providers: the member data source
 * factory, the member entity mapper, the domain MeRepository and the event mapper. get() passes
 * the stored providers to provideInstance, which reads each one once and calls the package-private
 * constructor, so each call returns a new repository. create wraps providers in this factory, and
 * newMemberRepository builds a repository from values already in hand.
 */
package sk.tortalor.bcd.data.repository.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;
import sk.tortalor.bcd.data.repository.member.datasource.MemberDataSourceFactory;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class MemberRepository_Factory implements Factory<MemberRepository> {
  private final Provider<MemberDataSourceFactory> factoryProvider;

  private final Provider<MemberEntityDataMapper> mapperProvider;

  /**
   * Provides the domain-layer MeRepository, whose clearCached the repository calls after a member
   * is created or updated.
   */
  private final Provider<MeRepository> meRepoProvider;

  private final Provider<EventEntityDataMapper> eventMapperProvider;

  public MemberRepository_Factory(Provider<MemberDataSourceFactory> factoryProvider,
      Provider<MemberEntityDataMapper> mapperProvider, Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.mapperProvider = mapperProvider;
    this.meRepoProvider = meRepoProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(factoryProvider, mapperProvider, meRepoProvider, eventMapperProvider);
  }

  public static MemberRepository provideInstance(Provider<MemberDataSourceFactory> factoryProvider,
      Provider<MemberEntityDataMapper> mapperProvider, Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    // Argument order must match the constructor: data source factory, member mapper, me
    // repository, event mapper.
    return new MemberRepository(factoryProvider.get(), mapperProvider.get(), meRepoProvider.get(), eventMapperProvider.get());
  }

  public static MemberRepository_Factory create(Provider<MemberDataSourceFactory> factoryProvider,
      Provider<MemberEntityDataMapper> mapperProvider, Provider<MeRepository> meRepoProvider,
      Provider<EventEntityDataMapper> eventMapperProvider) {
    return new MemberRepository_Factory(factoryProvider, mapperProvider, meRepoProvider, eventMapperProvider);
  }

  /**
   * Public route to the package-private constructor, taking dependencies directly instead of
   * through providers.
   */
  public static MemberRepository newMemberRepository(MemberDataSourceFactory factory,
      MemberEntityDataMapper mapper, MeRepository meRepo, EventEntityDataMapper eventMapper) {
    return new MemberRepository(factory, mapper, meRepo, eventMapper);
  }
}
