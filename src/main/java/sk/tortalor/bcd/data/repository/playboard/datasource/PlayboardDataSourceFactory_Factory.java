/*
 * Supplies PlayboardDataSourceFactory instances to Dagger, taking the Context for each one from
 * the injected provider.
 */
package sk.tortalor.bcd.data.repository.playboard.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayboardDataSourceFactory_Factory implements Factory<PlayboardDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public PlayboardDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
    }

  @Override
  public PlayboardDataSourceFactory get() {
    // Each call reads a Context from the provider and builds a new factory. Because of this, every
    // resulting factory lazily creates its own cloud source.
    return provideInstance(contextProvider);
    }

  public static PlayboardDataSourceFactory provideInstance(Provider<Context> contextProvider) {
    return new PlayboardDataSourceFactory(contextProvider.get());
    }

  public static PlayboardDataSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new PlayboardDataSourceFactory_Factory(contextProvider);
    }

  /**
   * Builds a factory straight from a Context that is already at hand, without going through a
   * provider.
   */
  public static PlayboardDataSourceFactory newPlayboardDataSourceFactory(Context context) {
    return new PlayboardDataSourceFactory(context);
    }
  }
