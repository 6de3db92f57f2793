/*
 * Supplies SendPaymentReminder use cases built from a thread executor, a post-execution thread and
 * a team repository, each obtained through a provider. create stores the providers unresolved.
 * get() runs provideInstance, which asks every provider once and calls the constructor.
 * newSendPaymentReminder takes the three values directly for callers outside the provider graph.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class SendPaymentReminder_Factory implements Factory<SendPaymentReminder> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public SendPaymentReminder_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SendPaymentReminder get() {
    // A new SendPaymentReminder is made on every call; reuse depends only on what the providers
    // hand back.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SendPaymentReminder provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Arguments are evaluated left to right, so the executor provider is consulted before the
    // other two.
    return new SendPaymentReminder(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SendPaymentReminder_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new SendPaymentReminder_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * No provider lookup happens here; the given objects go straight into the constructor.
   */
  public static SendPaymentReminder newSendPaymentReminder(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new SendPaymentReminder(threadExecutor, executionThread, repo);
  }
}
