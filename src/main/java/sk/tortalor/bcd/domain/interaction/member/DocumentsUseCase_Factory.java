/*
 * Supplies DocumentsUseCase instances to the dependency-injection framework from Providers for the
 * thread executor, the post-execution thread and the MemberRepository. get() resolves them via
 * provideInstance, create wraps providers into a new factory, and newDocumentsUseCase builds from
 * objects already in hand.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class DocumentsUseCase_Factory implements Factory<DocumentsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Despite the field name, this supplies the PostExecutionThread for the constructor's second
   * argument.
   */
  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public DocumentsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DocumentsUseCase get() {
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DocumentsUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Java evaluates these arguments left to right, so the executor provider is resolved before
    // the other two.
    return new DocumentsUseCase(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static DocumentsUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new DocumentsUseCase_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses the providers entirely and takes the three dependencies directly.
   */
  public static DocumentsUseCase newDocumentsUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new DocumentsUseCase(threadExecutor, postExecutionThread, repo);
  }
}
