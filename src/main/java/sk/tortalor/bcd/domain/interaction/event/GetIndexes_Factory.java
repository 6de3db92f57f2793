/*
 * Supplies GetIndexes use cases from providers of the executor, the post-execution thread and the
 * EventRepository. The providers are kept and only resolved in get(). Every call to get() resolves
 * all three afresh and builds a new GetIndexes.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * As a dagger Factory, this doubles as a Provider<GetIndexes>.
 */
public final class GetIndexes_Factory implements Factory<GetIndexes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetIndexes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Shares construction with the static provideInstance.
   */
  @Override
  public GetIndexes get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetIndexes provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Provider calls happen in argument order, executor first and repository last.
    return new GetIndexes(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Captures the providers only; resolution waits for get().
   */
  public static GetIndexes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetIndexes_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction from resolved dependencies, skipping providers.
   */
  public static GetIndexes newGetIndexes(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, EventRepository repo) {
    return new GetIndexes(threadExecutor, executionThread, repo);
  }
}
