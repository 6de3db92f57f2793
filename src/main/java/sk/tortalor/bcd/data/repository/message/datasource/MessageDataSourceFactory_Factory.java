package sk.tortalor.bcd.data.repository.message.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MessageDataSourceFactory instances to Dagger, taking the Context for each one from the
 * injected provider.
 */
public final class MessageDataSourceFactory_Factory implements Factory<MessageDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public MessageDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
    }

  @Override
  public MessageDataSourceFactory get() {
    // Each call reads a Context from the provider and builds a new factory. Because of this, every
    // resulting factory gets its own lazily created cloud source.
    return provideInstance(contextProvider);
    }

  public static MessageDataSourceFactory provideInstance(Provider<Context> contextProvider) {
    return new MessageDataSourceFactory(contextProvider.get());
    }

  public static MessageDataSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new MessageDataSourceFactory_Factory(contextProvider);
    }

  /**
   * Builds a factory straight from a Context that is already at hand, without going through a
   * provider.
   */
  public static MessageDataSourceFactory newMessageDataSourceFactory(Context context) {
    return new MessageDataSourceFactory(context);
    }
  }
