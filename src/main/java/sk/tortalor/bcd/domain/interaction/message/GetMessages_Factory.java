/*
 * Produces GetMessages instances for the injector from providers of the ThreadExecutor, the
 * PostExecutionThread and the MessageRepository. create records the providers, get resolves them
 * through provideInstance into a new use case, and newGetMessages builds one directly from three
 * existing objects.
 */
package sk.tortalor.bcd.domain.interaction.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public final class GetMessages_Factory implements Factory<GetMessages> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MessageRepository> repoProvider;

  public GetMessages_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call delegates to provideInstance and so returns its own GetMessages; the factory holds
   * no instance between calls.
   */
  @Override
  public GetMessages get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Queries the providers left to right (executor, thread, repository) and passes the three values
   * to the GetMessages constructor.
   */
  public static GetMessages provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new GetMessages(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Only stores the providers; resolving them waits until get is called.
   */
  public static GetMessages_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new GetMessages_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetMessages newGetMessages(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository repo) {
    return new GetMessages(threadExecutor, postExecutionThread, repo);
  }
}
