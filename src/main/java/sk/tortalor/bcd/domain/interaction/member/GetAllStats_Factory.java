/*
 * Makes GetAllStats use cases for Dagger's Factory interface from stored providers of the thread
 * executor, the post-execution thread and MemberRepository. The constructor only records the
 * providers. get delegates to the static provideInstance, which resolves them in constructor order
 * and builds a new GetAllStats. create and newGetAllStats offer static routes that take providers
 * or plain objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetAllStats_Factory implements Factory<GetAllStats> {
  /**
   * Kept unresolved so each built use case gets whatever the provider supplies at that moment.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAllStats_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllStats get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Unwraps each provider with a single get call per use case built.
   */
  public static GetAllStats provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllStats(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllStats_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllStats_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds directly from dependencies already in hand.
   */
  public static GetAllStats newGetAllStats(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetAllStats(threadExecutor, executionThread, repo);
  }
}
