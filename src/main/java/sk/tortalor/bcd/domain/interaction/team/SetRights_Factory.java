/*
 * Builds SetRights objects from providers of a thread executor, a post-execution thread and a team
 * repository. create stores the providers and resolves nothing. get() passes them to
 * provideInstance, which calls each provider once and invokes the SetRights constructor with the
 * results in that order. newSetRights accepts already resolved values instead.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class SetRights_Factory implements Factory<SetRights> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public SetRights_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SetRights get() {
    // Each call constructs another SetRights; this factory holds no instance of its own.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SetRights provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Provider results are taken left to right: executor, post-execution thread, repository.
    return new SetRights(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SetRights_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new SetRights_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips providers; the caller supplies every dependency directly.
   */
  public static SetRights newSetRights(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new SetRights(threadExecutor, executionThread, repo);
  }
}
