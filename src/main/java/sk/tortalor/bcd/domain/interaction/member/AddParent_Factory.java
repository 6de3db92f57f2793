/*
 * Supplies AddParent instances to the dependency-injection framework from three Providers: the
 * thread executor, the post-execution thread and the MemberRepository. get() resolves the
 * providers and builds through provideInstance, while newAddParent builds from objects already in
 * hand.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class AddParent_Factory implements Factory<AddParent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Despite its name, this holds the PostExecutionThread provider, which feeds the constructor's
   * second argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public AddParent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddParent get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddParent provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Java evaluates arguments left to right, so the providers resolve in order: executor,
    // post-execution thread, then repository.
    return new AddParent(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static AddParent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new AddParent_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddParent newAddParent(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new AddParent(threadExecutor, postExecutionThread, repo);
  }
}
