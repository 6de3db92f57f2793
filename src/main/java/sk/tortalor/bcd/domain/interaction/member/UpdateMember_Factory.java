/*
 * Produces UpdateMember instances for the injector from providers of the ThreadExecutor, the
 * PostExecutionThread and the MemberRepository. create captures the providers, get asks them for
 * values through provideInstance, and newUpdateMember constructs the use case from ready objects
 * without any provider.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class UpdateMember_Factory implements Factory<UpdateMember> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public UpdateMember_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a newly built UpdateMember on every call by delegating to provideInstance; two calls
   * give two separate instances.
   */
  @Override
  public UpdateMember get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Asks the executor provider first, then the post-execution thread provider, then the repository
   * provider, and passes the three values to the UpdateMember constructor.
   */
  public static UpdateMember provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new UpdateMember(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Stores the providers as they are; resolving them is deferred to get.
   */
  public static UpdateMember_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new UpdateMember_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateMember newUpdateMember(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new UpdateMember(threadExecutor, postExecutionThread, repo);
  }
}
