/*
 * Produces GetStats instances for the injector from three providers: the ThreadExecutor, the
 * PostExecutionThread and the MemberRepository. create only stores the providers, get resolves
 * them through provideInstance, and newGetStats skips providers when the caller already holds the
 * three objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetStats_Factory implements Factory<GetStats> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetStats_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to provideInstance, so each call resolves all three providers again and returns a
   * new GetStats rather than a shared one.
   */
  @Override
  public GetStats get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Calls get on each provider in argument order (executor, then post-execution thread, then
   * repository) and passes the results to the GetStats constructor.
   */
  public static GetStats provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetStats(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get runs.
   */
  public static GetStats_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetStats_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetStats newGetStats(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new GetStats(threadExecutor, postExecutionThread, repo);
  }
}
