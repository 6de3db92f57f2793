/*
 * Supplies EventEntityDataMapper instances for Dagger. Each get call builds a mapper from the team
 * mapper its provider yields, and static helpers build either a factory or a mapper directly.
 */
package sk.tortalor.bcd.data.entity.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;

public final class EventEntityDataMapper_Factory implements Factory<EventEntityDataMapper> {
  private final Provider<TeamEntityDataMapper> teamMapperProvider;

  public EventEntityDataMapper_Factory(Provider<TeamEntityDataMapper> teamMapperProvider) {
    this.teamMapperProvider = teamMapperProvider;
  }

  @Override
  public EventEntityDataMapper get() {
    // Nothing is cached here, so every call asks the provider again and constructs a fresh mapper.
    return provideInstance(teamMapperProvider);
  }

  public static EventEntityDataMapper provideInstance(
      Provider<TeamEntityDataMapper> teamMapperProvider) {
    return new EventEntityDataMapper(teamMapperProvider.get());
  }

  public static EventEntityDataMapper_Factory create(
      Provider<TeamEntityDataMapper> teamMapperProvider) {
    return new EventEntityDataMapper_Factory(teamMapperProvider);
  }

  /**
   * Skips the provider when the caller already holds a team mapper.
   */
  public static EventEntityDataMapper newEventEntityDataMapper(TeamEntityDataMapper teamMapper) {
    return new EventEntityDataMapper(teamMapper);
  }
}
