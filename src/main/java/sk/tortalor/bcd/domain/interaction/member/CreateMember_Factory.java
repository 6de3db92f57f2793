/*
 * Supplies CreateMember instances to the dependency-injection framework from three Providers: the
 * thread executor, the post-execution thread and the MemberRepository. get() resolves them through
 * provideInstance, create wraps providers into a factory, and newCreateMember builds from
 * dependencies already obtained.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class CreateMember_Factory implements Factory<CreateMember> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Holds the PostExecutionThread provider, which feeds the constructor's second argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public CreateMember_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateMember get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateMember provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Providers resolve left to right with argument evaluation: executor, post-execution thread,
    // then repository.
    return new CreateMember(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static CreateMember_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new CreateMember_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static CreateMember newCreateMember(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new CreateMember(threadExecutor, postExecutionThread, repo);
  }
}
