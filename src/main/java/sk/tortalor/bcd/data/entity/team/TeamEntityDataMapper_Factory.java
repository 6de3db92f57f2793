/*
 * Dagger factory for the dependency-free TeamEntityDataMapper: create hands out one shared
 * factory, while get and both static methods build a new mapper on every call.
 */
package sk.tortalor.bcd.data.entity.team;

import dagger.internal.Factory;

public final class TeamEntityDataMapper_Factory implements Factory<TeamEntityDataMapper> {
  private static final TeamEntityDataMapper_Factory INSTANCE =
      new TeamEntityDataMapper_Factory();

  @Override
  public TeamEntityDataMapper get() {
    return provideInstance();
  }

  public static TeamEntityDataMapper provideInstance() {
    return new TeamEntityDataMapper();
  }

  public static TeamEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static TeamEntityDataMapper newTeamEntityDataMapper() {
    return new TeamEntityDataMapper();
  }
}
