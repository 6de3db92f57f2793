/*
 * Implements Dagger's Factory for DeletePayment with three providers, one per constructor
 * dependency. get delegates to provideInstance, which resolves the ThreadExecutor,
 * PostExecutionThread and TeamRepository providers in that order and calls the constructor. create
 * builds a factory from a set of providers, and newDeletePayment constructs the use case from
 * plain instances without going through any provider.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class DeletePayment_Factory implements Factory<DeletePayment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public DeletePayment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DeletePayment get() {
    // Returns a new DeletePayment on every call instead of reusing a cached one.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DeletePayment provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each provider's get runs once, and its value is passed positionally into the constructor's
    // matching parameter.
    return new DeletePayment(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static DeletePayment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new DeletePayment_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Constructs the use case directly from ready dependencies and never touches a Provider.
   */
  public static DeletePayment newDeletePayment(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new DeletePayment(threadExecutor, postExecutionThread, repository);
  }
}
