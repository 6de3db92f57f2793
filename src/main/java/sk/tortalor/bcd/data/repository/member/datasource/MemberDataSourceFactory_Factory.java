/*
 * Supplies MemberDataSourceFactory instances to Dagger's injection graph, taking the Context for
 * each one from the injected provider.
 */
package sk.tortalor.bcd.data.repository.member.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberDataSourceFactory_Factory implements Factory<MemberDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public MemberDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
    }

  @Override
  public MemberDataSourceFactory get() {
    // Each call reads a Context from the provider and builds a new MemberDataSourceFactory,
    // because this class caches no instance.
    return provideInstance(contextProvider);
    }

  public static MemberDataSourceFactory provideInstance(Provider<Context> contextProvider) {
    return new MemberDataSourceFactory(contextProvider.get());
    }

  public static MemberDataSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new MemberDataSourceFactory_Factory(contextProvider);
    }

  /**
   * Builds the instance straight from a Context that is already at hand, without going through a
   * provider.
   */
  public static MemberDataSourceFactory newMemberDataSourceFactory(Context context) {
    return new MemberDataSourceFactory(context);
    }
  }
