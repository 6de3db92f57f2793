/*
 * Produces GetThreads instances for the injector from providers of the ThreadExecutor, the
 * PostExecutionThread and the MessageRepository. create holds on to the providers, get resolves
 * them into a new use case through provideInstance, and newGetThreads accepts the three objects
 * directly when no providers are involved.
 */
package sk.tortalor.bcd.domain.interaction.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public final class GetThreads_Factory implements Factory<GetThreads> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MessageRepository> repoProvider;

  public GetThreads_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to provideInstance, so every call resolves the providers again and constructs a
   * separate GetThreads.
   */
  @Override
  public GetThreads get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Calls the executor, thread and repository providers in that order and hands their results to
   * the GetThreads constructor.
   */
  public static GetThreads provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new GetThreads(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Keeps the providers without resolving them; nothing is built until get runs.
   */
  public static GetThreads_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new GetThreads_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetThreads newGetThreads(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository repo) {
    return new GetThreads(threadExecutor, postExecutionThread, repo);
  }
}
