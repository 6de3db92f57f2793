/*
 * Makes GetProfile use cases for Dagger's Factory interface from three stored providers: thread
 * executor, post-execution thread and MemberRepository. get forwards them to the static
 * provideInstance, which calls get on each and passes the results to the GetProfile constructor.
 * create builds a factory from providers, and newGetProfile takes resolved objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetProfile_Factory implements Factory<GetProfile> {
  /**
   * Lookup is deferred until get, once per use case built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetProfile_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetProfile get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * A fresh GetProfile is built on each call, with the providers resolved in constructor order.
   */
  public static GetProfile provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetProfile(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetProfile_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetProfile_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds directly from dependencies already in hand.
   */
  public static GetProfile newGetProfile(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetProfile(threadExecutor, executionThread, repo);
  }
}
