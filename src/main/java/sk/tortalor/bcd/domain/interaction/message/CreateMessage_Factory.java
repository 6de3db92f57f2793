/*
 * Produces CreateMessage instances for the injector from providers of the ThreadExecutor, the
 * PostExecutionThread and the MessageRepository. create keeps the providers, get turns them into a
 * use case through provideInstance, and newCreateMessage builds one from objects the caller
 * already holds, bypassing providers.
 */
package sk.tortalor.bcd.domain.interaction.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public final class CreateMessage_Factory implements Factory<CreateMessage> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MessageRepository> repoProvider;

  public CreateMessage_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Goes through provideInstance each time, so every call yields a new CreateMessage backed by
   * freshly resolved dependencies.
   */
  @Override
  public CreateMessage get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Resolves the executor, thread and repository providers in that order and passes the results
   * straight to the CreateMessage constructor.
   */
  public static CreateMessage provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new CreateMessage(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Does not touch the providers beyond storing them; they are first asked for values when get
   * runs.
   */
  public static CreateMessage_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MessageRepository> repoProvider) {
    return new CreateMessage_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateMessage newCreateMessage(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MessageRepository repo) {
    return new CreateMessage(threadExecutor, postExecutionThread, repo);
  }
}
