/*
 * Creates Join use cases from providers of a thread executor, a post-execution thread and a team
 * repository. create keeps the providers for later. get() hands them to provideInstance, which
 * resolves each one once and calls the Join constructor. newJoin does the same with already
 * resolved values.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class Join_Factory implements Factory<Join> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public Join_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Join get() {
    // Every call produces a separate Join, because provideInstance always calls the constructor.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Join provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new Join(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static Join_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new Join_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Useful where the dependencies are already at hand; no provider is consulted.
   */
  public static Join newJoin(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new Join(threadExecutor, executionThread, repo);
  }
}
