/*
 * Supplies CreateDocumentUseCase instances to the dependency-injection framework from three
 * Providers: the thread executor, the post-execution thread and the MemberRepository. get()
 * resolves them via provideInstance, create wraps providers into a factory, and
 * newCreateDocumentUseCase builds directly from objects already in hand.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class CreateDocumentUseCase_Factory implements Factory<CreateDocumentUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Provides the PostExecutionThread, not a general execution thread, for the constructor's second
   * argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public CreateDocumentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateDocumentUseCase get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateDocumentUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Providers are resolved left to right as Java evaluates arguments: executor, post-execution
    // thread, repository.
    return new CreateDocumentUseCase(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static CreateDocumentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new CreateDocumentUseCase_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static CreateDocumentUseCase newCreateDocumentUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new CreateDocumentUseCase(threadExecutor, postExecutionThread, repo);
  }
}
