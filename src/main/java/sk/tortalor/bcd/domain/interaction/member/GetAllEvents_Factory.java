/*
 * Supplies GetAllEvents use cases under Dagger's Factory contract from a thread-executor provider,
 * a post-execution-thread provider and a MemberRepository provider. The constructor only stores
 * the three providers; nothing is resolved until get runs. get then passes them to
 * provideInstance, which unwraps each one and calls the GetAllEvents constructor.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetAllEvents_Factory implements Factory<GetAllEvents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAllEvents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call builds a new GetAllEvents, and no instance is cached here.
   */
  @Override
  public GetAllEvents get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * The provider get calls run left to right, so the executor is resolved before the
   * post-execution thread and the repository.
   */
  public static GetAllEvents provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllEvents(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllEvents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllEvents_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction path that needs no Provider wrappers.
   */
  public static GetAllEvents newGetAllEvents(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetAllEvents(threadExecutor, executionThread, repo);
  }
}
