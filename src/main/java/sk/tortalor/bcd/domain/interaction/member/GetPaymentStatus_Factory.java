/*
 * Builds GetPaymentStatus use cases for Dagger from stored providers of the thread executor, the
 * post-execution thread and MemberRepository. The constructor only saves them. get delegates to
 * the static provideInstance, which resolves each provider once, in constructor order, and
 * constructs a new GetPaymentStatus. create and newGetPaymentStatus are static entry points that
 * take providers and plain dependencies respectively.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetPaymentStatus_Factory implements Factory<GetPaymentStatus> {
  /**
   * Kept as providers so that resolution happens per built use case instead of once for the
   * factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetPaymentStatus_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPaymentStatus get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Returns a new GetPaymentStatus every time and resolves executor, thread and repository in that
   * order.
   */
  public static GetPaymentStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetPaymentStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetPaymentStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetPaymentStatus_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips providers for callers holding the dependencies directly.
   */
  public static GetPaymentStatus newGetPaymentStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetPaymentStatus(threadExecutor, executionThread, repo);
  }
}
