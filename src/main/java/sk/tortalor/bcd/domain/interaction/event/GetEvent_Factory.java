/*
 * Produces GetEvent use cases from providers of a ThreadExecutor, a PostExecutionThread and an
 * EventRepository. Nothing is resolved while the factory is built. get() calls each provider and
 * constructs a fresh GetEvent every time, so sharing depends only on how the providers themselves
 * are bound.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * Being a dagger Factory, this is also a Provider<GetEvent>.
 */
public final class GetEvent_Factory implements Factory<GetEvent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetEvent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to provideInstance, keeping construction logic in one static place.
   */
  @Override
  public GetEvent get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetEvent provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are resolved in argument order: executor, execution thread, then repository.
    return new GetEvent(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static GetEvent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetEvent_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds a GetEvent directly from values already resolved, with no provider lookup.
   */
  public static GetEvent newGetEvent(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      EventRepository repo) {
    return new GetEvent(threadExecutor, executionThread, repo);
  }
}
