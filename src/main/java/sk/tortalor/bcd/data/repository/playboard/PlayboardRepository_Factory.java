/*
 * Supplies PlayboardRepository instances to Dagger, taking the PlayboardDataSourceFactory for each
 * one from the injected provider.
 */
package sk.tortalor.bcd.data.repository.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.repository.playboard.datasource.PlayboardDataSourceFactory;

public final class PlayboardRepository_Factory implements Factory<PlayboardRepository> {
  private final Provider<PlayboardDataSourceFactory> factoryProvider;

  public PlayboardRepository_Factory(Provider<PlayboardDataSourceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
    }

  @Override
  public PlayboardRepository get() {
    // Each call asks the provider for a factory and constructs a new repository, because this
    // class caches nothing.
    return provideInstance(factoryProvider);
    }

  public static PlayboardRepository provideInstance(Provider<PlayboardDataSourceFactory> factoryProvider) {
    return new PlayboardRepository(factoryProvider.get());
    }

  public static PlayboardRepository_Factory create(
      Provider<PlayboardDataSourceFactory> factoryProvider) {
    return new PlayboardRepository_Factory(factoryProvider);
    }

  /**
   * Builds a repository from a factory the caller already holds, for use outside the provider
   * path.
   */
  public static PlayboardRepository newPlayboardRepository(PlayboardDataSourceFactory factory) {
    return new PlayboardRepository(factory);
    }
  }
