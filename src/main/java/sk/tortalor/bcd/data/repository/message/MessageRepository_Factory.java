/*
 * Supplies MessageRepository instances to Dagger, taking the MessageDataSourceFactory for each one
 * from the injected provider.
 */
package sk.tortalor.bcd.data.repository.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.repository.message.datasource.MessageDataSourceFactory;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<MessageDataSourceFactory> factoryProvider;

  public MessageRepository_Factory(Provider<MessageDataSourceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
    }

  @Override
  public MessageRepository get() {
    // Each call asks the provider for a factory and builds a new repository, because this class
    // keeps no instance.
    return provideInstance(factoryProvider);
    }

  public static MessageRepository provideInstance(Provider<MessageDataSourceFactory> factoryProvider) {
    return new MessageRepository(factoryProvider.get());
    }

  public static MessageRepository_Factory create(Provider<MessageDataSourceFactory> factoryProvider) {
    return new MessageRepository_Factory(factoryProvider);
    }

  /**
   * Builds a repository from a factory the caller already holds, for use outside the provider
   * path.
   */
  public static MessageRepository newMessageRepository(MessageDataSourceFactory factory) {
    return new MessageRepository(factory);
    }
  }
