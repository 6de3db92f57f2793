/*
 * Supplies CreateLongTermReject instances to the dependency-injection framework from Providers for
 * the thread executor, the post-execution thread and the MemberRepository. get() resolves them
 * through provideInstance, create wraps providers into a new factory, and newCreateLongTermReject
 * takes ready objects instead of providers.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class CreateLongTermReject_Factory implements Factory<CreateLongTermReject> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Despite the name, this supplies the PostExecutionThread, the constructor's second argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public CreateLongTermReject_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateLongTermReject get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateLongTermReject provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Argument evaluation runs left to right, so the executor provider resolves first and the
    // repository provider last.
    return new CreateLongTermReject(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static CreateLongTermReject_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new CreateLongTermReject_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateLongTermReject newCreateLongTermReject(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new CreateLongTermReject(threadExecutor, postExecutionThread, repo);
  }
}
