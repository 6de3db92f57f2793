/*
 * Dagger Factory for FetchEvents, building it from providers of a thread executor, a
 * post-execution thread and an EventRepository. The static create just keeps the providers. Every
 * get resolves all three and constructs a new FetchEvents, so this factory caches nothing.
 * newFetchEvents constructs one from dependencies handed in directly by the caller.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class FetchEvents_Factory implements Factory<FetchEvents> {
  /**
   * Stored as providers so each get resolves them afresh.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public FetchEvents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchEvents get() {
    // Each call produces a distinct FetchEvents.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static FetchEvents provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Every provider is queried exactly once, in constructor argument order.
    return new FetchEvents(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static FetchEvents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // No provider is resolved while the factory is created.
    return new FetchEvents_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static FetchEvents newFetchEvents(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Equivalent to calling the FetchEvents constructor yourself.
    return new FetchEvents(threadExecutor, postExecutionThread, repo);
  }
}
