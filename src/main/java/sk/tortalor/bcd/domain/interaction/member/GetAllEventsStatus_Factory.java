/*
 * Builds GetAllEventsStatus use cases through Dagger's Factory interface. It draws a
 * ThreadExecutor, a PostExecutionThread and a MemberRepository from three stored providers and
 * passes them, in that order, to the use case constructor. get hands the stored providers to the
 * static provideInstance, and create wraps a set of providers in a new factory.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetAllEventsStatus_Factory implements Factory<GetAllEventsStatus> {
  /**
   * Providers are stored unresolved, so each get call asks them again; whether that returns fresh
   * or shared objects depends on how each provider is bound.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAllEventsStatus_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllEventsStatus get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Calls get once on each provider per use case built, in constructor order: executor,
   * post-execution thread, then repository.
   */
  public static GetAllEventsStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllEventsStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllEventsStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllEventsStatus_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold the three dependencies.
   */
  public static GetAllEventsStatus newGetAllEventsStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetAllEventsStatus(threadExecutor, executionThread, repo);
  }
}
