/*
 * Provides GetLongTermRejects use cases under Dagger's Factory interface. Providers for the thread
 * executor, the post-execution thread and MemberRepository are held from construction. get passes
 * them to provideInstance, which calls get on each in constructor order and builds a new use case.
 * The static create wraps providers in a new factory, and newGetLongTermRejects accepts concrete
 * objects instead.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetLongTermRejects_Factory implements Factory<GetLongTermRejects> {
  /**
   * Unresolved until get, so nothing is looked up when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetLongTermRejects_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLongTermRejects get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * One provider get per dependency per instance; no caching happens here.
   */
  public static GetLongTermRejects provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetLongTermRejects(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetLongTermRejects_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetLongTermRejects_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction without providers.
   */
  public static GetLongTermRejects newGetLongTermRejects(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetLongTermRejects(threadExecutor, executionThread, repo);
  }
}
