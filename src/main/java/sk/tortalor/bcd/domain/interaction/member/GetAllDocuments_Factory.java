/*
 * Supplies GetAllDocuments instances to the dependency-injection framework from three Providers:
 * the thread executor, the post-execution thread and the MemberRepository. get() resolves them
 * through provideInstance, create wraps providers into a factory, and newGetAllDocuments builds
 * directly from objects the caller already holds.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetAllDocuments_Factory implements Factory<GetAllDocuments> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Provides the PostExecutionThread, the constructor's second argument, despite the field name.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAllDocuments_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllDocuments get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllDocuments provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // The providers resolve left to right in argument order: executor, post-execution thread,
    // repository.
    return new GetAllDocuments(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllDocuments_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllDocuments_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers holding the dependencies already; no provider is involved.
   */
  public static GetAllDocuments newGetAllDocuments(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new GetAllDocuments(threadExecutor, postExecutionThread, repo);
  }
}
