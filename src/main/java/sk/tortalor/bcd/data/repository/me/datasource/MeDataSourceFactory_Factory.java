/*
 * Supplies MeDataSourceFactory objects for Dagger. get() delegates to provideInstance, which takes
 * a Context from the stored provider and constructs a new factory on each call. create wraps a
 * provider, while newMeDataSourceFactory takes a Context directly.
 */
package sk.tortalor.bcd.data.repository.me.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeDataSourceFactory_Factory implements Factory<MeDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public MeDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeDataSourceFactory get() {
    return provideInstance(contextProvider);
  }

  public static MeDataSourceFactory provideInstance(Provider<Context> contextProvider) {
    // Nothing is cached between calls.
    return new MeDataSourceFactory(contextProvider.get());
  }

  public static MeDataSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new MeDataSourceFactory_Factory(contextProvider);
  }

  public static MeDataSourceFactory newMeDataSourceFactory(Context context) {
    return new MeDataSourceFactory(context);
  }
}
