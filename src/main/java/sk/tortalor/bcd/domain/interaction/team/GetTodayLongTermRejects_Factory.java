/*
 * Supplies GetTodayLongTermRejects instances from three providers: thread executor, post-execution
 * thread and team repository. create wraps the providers without resolving them, so nothing is
 * fetched until get() runs. get() delegates to provideInstance, which calls each provider once and
 * passes the values to the use case constructor. newGetTodayLongTermRejects builds the same object
 * from values the caller already holds.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class GetTodayLongTermRejects_Factory implements Factory<GetTodayLongTermRejects> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public GetTodayLongTermRejects_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetTodayLongTermRejects get() {
    // A new use case is constructed on every call; this factory keeps no instance between calls.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetTodayLongTermRejects provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Provider values are fetched in argument order: executor, then post-execution thread, then
    // repository. They match the constructor's parameter order one for one.
    return new GetTodayLongTermRejects(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetTodayLongTermRejects_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new GetTodayLongTermRejects_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller is responsible for supplying all three
   * dependencies.
   */
  public static GetTodayLongTermRejects newGetTodayLongTermRejects(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new GetTodayLongTermRejects(threadExecutor, executionThread, repo);
  }
}
