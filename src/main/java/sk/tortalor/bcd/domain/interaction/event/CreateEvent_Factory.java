/*
 * Dagger Factory for CreateEvent, supplying a thread executor, a post-execution thread and an
 * EventRepository to its constructor. create keeps the three providers without calling them. Every
 * get goes through provideInstance, which resolves each provider once and returns a new
 * CreateEvent, so nothing is cached. newCreateEvent builds one directly from dependencies the
 * caller already holds.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class CreateEvent_Factory implements Factory<CreateEvent> {
  /**
   * Kept as providers so fresh values can be requested on each get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public CreateEvent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateEvent get() {
    // A new CreateEvent per call; this factory holds no reference to earlier ones.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateEvent provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are asked in constructor argument order, once apiece.
    return new CreateEvent(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static CreateEvent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // No provider is queried until get is called.
    return new CreateEvent_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateEvent newCreateEvent(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Same result as calling the constructor with these three arguments.
    return new CreateEvent(threadExecutor, postExecutionThread, repo);
  }
}
