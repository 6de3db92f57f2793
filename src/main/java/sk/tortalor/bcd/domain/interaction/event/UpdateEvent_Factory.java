/*
 * Builds UpdateEvent instances for Dagger's Factory interface from stored providers of
 * ThreadExecutor, PostExecutionThread and EventRepository. Nothing is resolved when the factory is
 * created. Each get pulls all three dependencies and constructs a new use case.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class UpdateEvent_Factory implements Factory<UpdateEvent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public UpdateEvent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateEvent get() {
    // Every call goes through provideInstance, so each request gets its own UpdateEvent.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateEvent provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // executor, post-execution thread, repository.
    return new UpdateEvent(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static UpdateEvent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Static constructor wrapper; it stores the providers without calling them.
    return new UpdateEvent_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateEvent newUpdateEvent(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Constructs UpdateEvent straight from ready objects, leaving the providers out.
    return new UpdateEvent(threadExecutor, postExecutionThread, repo);
  }
}
