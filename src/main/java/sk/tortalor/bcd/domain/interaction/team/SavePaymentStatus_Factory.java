/*
 * Produces SavePaymentStatus use cases from three providers: thread executor, post-execution
 * thread and team repository. create only records the providers, so none of them is resolved at
 * that point. get() forwards to provideInstance, which fetches one value from each provider and
 * passes them to the constructor in that order. newSavePaymentStatus builds the use case straight
 * from supplied values.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class SavePaymentStatus_Factory implements Factory<SavePaymentStatus> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public SavePaymentStatus_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SavePaymentStatus get() {
    // No instance is kept, so two calls give two distinct use cases.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SavePaymentStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each provider is called exactly once per construction, left to right.
    return new SavePaymentStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SavePaymentStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new SavePaymentStatus_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Path for callers that already have the three dependencies; providers are not involved.
   */
  public static SavePaymentStatus newSavePaymentStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      TeamRepository repo) {
    return new SavePaymentStatus(threadExecutor, executionThread, repo);
  }
}
