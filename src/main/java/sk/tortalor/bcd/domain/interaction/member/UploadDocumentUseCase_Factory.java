/*
 * Produces UploadDocumentUseCase instances for the injector from providers of the ThreadExecutor,
 * the PostExecutionThread and the MemberRepository. create holds the providers, get resolves them
 * through provideInstance into a new use case, and newUploadDocumentUseCase takes the three
 * objects directly when the caller already has them.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class UploadDocumentUseCase_Factory implements Factory<UploadDocumentUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public UploadDocumentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to provideInstance, so the providers are queried anew and a distinct
   * UploadDocumentUseCase comes back on each call.
   */
  @Override
  public UploadDocumentUseCase get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Evaluates the provider calls in argument order (executor, thread, repository) and hands the
   * three results to the UploadDocumentUseCase constructor.
   */
  public static UploadDocumentUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new UploadDocumentUseCase(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Captures the providers without resolving any of them; resolution happens only in get.
   */
  public static UploadDocumentUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new UploadDocumentUseCase_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UploadDocumentUseCase newUploadDocumentUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new UploadDocumentUseCase(threadExecutor, postExecutionThread, repo);
  }
}
