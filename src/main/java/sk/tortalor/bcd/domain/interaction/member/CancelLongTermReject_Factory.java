/*
 * Supplies CancelLongTermReject instances to the dependency-injection framework from Providers for
 * the thread executor, the post-execution thread and the MemberRepository. get() resolves them
 * through provideInstance, create wraps providers into a new factory, and newCancelLongTermReject
 * skips providers and takes ready objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class CancelLongTermReject_Factory implements Factory<CancelLongTermReject> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Holds the PostExecutionThread provider, despite the field name, and supplies the constructor's
   * second argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public CancelLongTermReject_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CancelLongTermReject get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CancelLongTermReject provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // The arguments are evaluated left to right, so the executor provider is resolved first and
    // the repository provider last.
    return new CancelLongTermReject(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Wrapping only; no provider is resolved until get() runs.
   */
  public static CancelLongTermReject_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new CancelLongTermReject_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CancelLongTermReject newCancelLongTermReject(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new CancelLongTermReject(threadExecutor, postExecutionThread, repo);
  }
}
