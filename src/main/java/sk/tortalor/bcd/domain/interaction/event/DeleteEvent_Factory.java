/*
 * Dagger Factory for DeleteEvent, backed by providers of a thread executor, a post-execution
 * thread and an EventRepository. The static create stores them and calls none of them. Each get
 * resolves all three providers and constructs a fresh DeleteEvent, so separate calls give separate
 * objects. newDeleteEvent skips the providers for callers that hold the dependencies directly.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class DeleteEvent_Factory implements Factory<DeleteEvent> {
  /**
   * Providers rather than values, so resolution happens per get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public DeleteEvent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteEvent get() {
    // No caching: every call builds a new DeleteEvent.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DeleteEvent provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // One get per provider, in the order the constructor takes the arguments.
    return new DeleteEvent(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static DeleteEvent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Building the factory resolves nothing.
    return new DeleteEvent_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DeleteEvent newDeleteEvent(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Direct construction with the caller's dependencies.
    return new DeleteEvent(threadExecutor, postExecutionThread, repo);
  }
}
