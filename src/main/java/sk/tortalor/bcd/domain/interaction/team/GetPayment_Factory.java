/*
 * Implements Dagger's Factory for GetPayment and keeps three providers. get calls provideInstance,
 * which resolves the executor, post-execution thread and repository providers and passes their
 * values to the constructor in that order. create builds a factory from providers, and
 * newGetPayment constructs the use case directly from plain instances.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class GetPayment_Factory implements Factory<GetPayment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public GetPayment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPayment get() {
    // Every call builds a new GetPayment from the current output of the providers.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPayment provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each provider is resolved exactly once for the new instance.
    return new GetPayment(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetPayment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new GetPayment_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Constructs a GetPayment from already-resolved dependencies and bypasses every Provider.
   */
  public static GetPayment newGetPayment(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new GetPayment(threadExecutor, postExecutionThread, repository);
  }
}
