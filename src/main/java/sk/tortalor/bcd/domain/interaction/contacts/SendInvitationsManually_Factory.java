/*
 * Produces SendInvitationsManually use cases from three injected providers: the thread executor,
 * the post-execution thread and the contacts repository. create() stores the providers in a new
 * factory, and get() defers to the static provideInstance. provideInstance draws one value from
 * each provider per invocation and passes them in that order to the SendInvitationsManually
 * constructor.
 */
package sk.tortalor.bcd.domain.interaction.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.ContactsRepository;

public final class SendInvitationsManually_Factory implements Factory<SendInvitationsManually> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<ContactsRepository> repoProvider;

  public SendInvitationsManually_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SendInvitationsManually get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SendInvitationsManually provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    // No instance is kept between calls, so sharing across calls depends only on how the three
    // providers are scoped.
    return new SendInvitationsManually(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SendInvitationsManually_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    return new SendInvitationsManually_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Constructs a SendInvitationsManually straight from already resolved values, for callers that
   * hold the dependencies rather than providers.
   */
  public static SendInvitationsManually newSendInvitationsManually(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, ContactsRepository repo) {
    return new SendInvitationsManually(threadExecutor, executionThread, repo);
  }
}
