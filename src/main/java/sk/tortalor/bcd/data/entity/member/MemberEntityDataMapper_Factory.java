/*
 * Builds MemberEntityDataMapper for Dagger from three providers, for the team, event and medium
 * mappers. Each get call queries all three providers and constructs a new mapper. create wraps the
 * providers in a factory, and newMemberEntityDataMapper builds a mapper from instances already in
 * hand.
 */
package sk.tortalor.bcd.data.entity.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper;
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;

public final class MemberEntityDataMapper_Factory implements Factory<MemberEntityDataMapper> {
  /**
   * The three provider fields are set once in the constructor and read on every get call.
   */
  private final Provider<TeamEntityDataMapper> teamMapperProvider;

  private final Provider<EventEntityDataMapper> eventMapperProvider;

  private final Provider<MediumEntityDataMapper> mediumMapperProvider;

  public MemberEntityDataMapper_Factory(Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MediumEntityDataMapper> mediumMapperProvider) {
    this.teamMapperProvider = teamMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.mediumMapperProvider = mediumMapperProvider;
  }

  @Override
  public MemberEntityDataMapper get() {
    // Delegates to provideInstance, so the instance path and the static path build the mapper the
    // same way.
    return provideInstance(teamMapperProvider, eventMapperProvider, mediumMapperProvider);
  }

  public static MemberEntityDataMapper provideInstance(
      Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MediumEntityDataMapper> mediumMapperProvider) {
    // Providers are called in constructor-argument order: team, then event, then medium mapper.
    return new MemberEntityDataMapper(teamMapperProvider.get(), eventMapperProvider.get(), mediumMapperProvider.get());
  }

  public static MemberEntityDataMapper_Factory create(
      Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MediumEntityDataMapper> mediumMapperProvider) {
    return new MemberEntityDataMapper_Factory(teamMapperProvider, eventMapperProvider, mediumMapperProvider);
  }

  public static MemberEntityDataMapper newMemberEntityDataMapper(TeamEntityDataMapper teamMapper,
                                                                 EventEntityDataMapper eventMapper, MediumEntityDataMapper mediumMapper) {
    // Skips providers entirely, and the argument order must match the mapper's constructor.
    return new MemberEntityDataMapper(teamMapper, eventMapper, mediumMapper);
  }
}
