/*
 * Supplies GetDocuments use cases through Dagger's Factory contract. Three providers, for the
 * thread executor, the post-execution thread and MemberRepository, are stored at construction. get
 * passes them to provideInstance, which calls get on each, in constructor order, and constructs a
 * new GetDocuments. The static create and newGetDocuments build from providers or from ready
 * objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetDocuments_Factory implements Factory<GetDocuments> {
  /**
   * Resolution is deferred, so every get call asks each provider again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetDocuments_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetDocuments get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds a fresh GetDocuments on each call and keeps no instance.
   */
  public static GetDocuments provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetDocuments(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetDocuments_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetDocuments_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Path for callers that hold concrete dependencies instead of providers.
   */
  public static GetDocuments newGetDocuments(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetDocuments(threadExecutor, executionThread, repo);
  }
}
