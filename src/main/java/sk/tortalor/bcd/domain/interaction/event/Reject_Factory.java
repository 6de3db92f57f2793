/*
 * Creates Reject use cases from three providers: executor, post-execution thread and
 * EventRepository. The factory keeps the providers and resolves them only in get(). Each call
 * resolves all three and constructs a new Reject.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * Also a Provider<Reject>, through dagger's Factory interface.
 */
public final class Reject_Factory implements Factory<Reject> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public Reject_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to the shared static construction routine.
   */
  @Override
  public Reject get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Reject provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Dependencies are fetched executor first, repository last, before the constructor runs.
    return new Reject(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Stores providers without touching them.
   */
  public static Reject_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new Reject_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds a Reject from values the caller has already resolved.
   */
  public static Reject newReject(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, EventRepository repo) {
    return new Reject(threadExecutor, executionThread, repo);
  }
}
