/*
 * Implements Dagger's Factory for DeleteTeam and keeps three providers. get calls the static
 * provideInstance, which resolves each provider and passes the executor, the post-execution thread
 * and the repository to the constructor in that order. create wraps providers in a new factory,
 * while newDeleteTeam builds the use case directly from instances that are already resolved.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class DeleteTeam_Factory implements Factory<DeleteTeam> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public DeleteTeam_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteTeam get() {
    // Each call gives a separate DeleteTeam; whether dependencies are shared depends only on the
    // providers.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DeleteTeam provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Pulls one value from each provider and passes them on in the constructor's parameter order.
    return new DeleteTeam(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static DeleteTeam_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new DeleteTeam_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Meant for callers that hold the dependencies directly and have no use for the Provider layer.
   */
  public static DeleteTeam newDeleteTeam(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new DeleteTeam(threadExecutor, postExecutionThread, repository);
  }
}
