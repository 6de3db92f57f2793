/*
 * Creates GetAllLTRs use cases for Dagger by resolving three stored providers: thread executor,
 * post-execution thread and MemberRepository. get forwards the providers to the static
 * provideInstance, which calls get on each and passes the results to the GetAllLTRs constructor.
 * The static create builds a factory from providers, and newGetAllLTRs takes already-resolved
 * objects.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetAllLTRs_Factory implements Factory<GetAllLTRs> {
  /**
   * Held as providers rather than values, so resolution is deferred to every get call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAllLTRs_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllLTRs get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Produces a new GetAllLTRs on every call, resolving each provider exactly once.
   */
  public static GetAllLTRs provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllLTRs(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllLTRs_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAllLTRs_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips the providers and builds from concrete dependencies.
   */
  public static GetAllLTRs newGetAllLTRs(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetAllLTRs(threadExecutor, executionThread, repo);
  }
}
