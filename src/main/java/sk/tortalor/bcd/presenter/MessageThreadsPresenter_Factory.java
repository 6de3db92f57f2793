/*
 * Dagger factory for MessageThreadsPresenter, built from one GetThreads provider. The presenter
 * constructor is package-private, so these builders share its package. get() resolves the provider
 * on each call via provideInstance and returns a new presenter. create wraps a provider, and
 * newMessageThreadsPresenter takes a ready use case.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.message.GetThreads;

public final class MessageThreadsPresenter_Factory
    implements Factory<MessageThreadsPresenter> {
  private final Provider<GetThreads> getThreadsProvider;

  public MessageThreadsPresenter_Factory(Provider<GetThreads> getThreadsProvider) {
    this.getThreadsProvider = getThreadsProvider;
  }

  @Override
  public MessageThreadsPresenter get() {
    return provideInstance(getThreadsProvider);
  }

  public static MessageThreadsPresenter provideInstance(
      Provider<GetThreads> getThreadsProvider) {
    return new MessageThreadsPresenter(getThreadsProvider.get());
  }

  public static MessageThreadsPresenter_Factory create(
      Provider<GetThreads> getThreadsProvider) {
    return new MessageThreadsPresenter_Factory(getThreadsProvider);
  }

  public static MessageThreadsPresenter newMessageThreadsPresenter(GetThreads getThreads) {
    return new MessageThreadsPresenter(getThreads);
  }
}
