/*
 * Supplies TeamDataSourceFactory objects built around a Context. get() reads the stored Context
 * provider and constructs a new factory on every call, and newTeamDataSourceFactory does the same
 * from a Context passed in directly.
 */
package sk.tortalor.bcd.data.repository.team.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamDataSourceFactory_Factory
    implements Factory<TeamDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public TeamDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamDataSourceFactory get() {
    return provideInstance(contextProvider);
  }

  public static TeamDataSourceFactory provideInstance(
      Provider<Context> contextProvider) {
    return new TeamDataSourceFactory(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get() runs.
   */
  public static TeamDataSourceFactory_Factory create(
      Provider<Context> contextProvider) {
    return new TeamDataSourceFactory_Factory(contextProvider);
  }

  public static TeamDataSourceFactory newTeamDataSourceFactory(Context context) {
    return new TeamDataSourceFactory(context);
  }
}
