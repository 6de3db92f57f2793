/*
 * Creates WriteMessagePresenter instances, taking a CreateMessage use case from the provider each
 * time get runs and passing it to the presenter constructor.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.message.CreateMessage;

public final class WriteMessagePresenter_Factory implements Factory<WriteMessagePresenter> {
  private final Provider<CreateMessage> createMessageProvider;

  public WriteMessagePresenter_Factory(Provider<CreateMessage> createMessageProvider) {
    this.createMessageProvider = createMessageProvider;
  }

  @Override
  public WriteMessagePresenter get() {
    return provideInstance(createMessageProvider);
  }

  /**
   * get delegates here, so the provider is consulted on every call rather than once.
   */
  public static WriteMessagePresenter provideInstance(Provider<CreateMessage> createMessageProvider) {
    return new WriteMessagePresenter(createMessageProvider.get());
  }

  public static WriteMessagePresenter_Factory create(Provider<CreateMessage> createMessageProvider) {
    return new WriteMessagePresenter_Factory(createMessageProvider);
  }

  /**
   * Builds a presenter from an existing use case without a provider.
   */
  public static WriteMessagePresenter newWriteMessagePresenter(CreateMessage createMessage) {
    return new WriteMessagePresenter(createMessage);
  }
}
