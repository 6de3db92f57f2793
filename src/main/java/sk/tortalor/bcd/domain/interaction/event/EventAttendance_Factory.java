/*
 * Dagger Factory for EventAttendance, whose constructor takes a thread executor, a post-execution
 * thread and an EventRepository. create only records providers for those three values. Each get
 * runs provideInstance, which queries every provider once and returns a newly built
 * EventAttendance, so no instance is shared across calls. newEventAttendance builds one directly
 * when the caller already has the dependencies.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class EventAttendance_Factory implements Factory<EventAttendance> {
  /**
   * Unresolved providers; each get fetches current values from all three.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public EventAttendance_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public EventAttendance get() {
    // Delegation keeps get and the static path on the same construction code.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static EventAttendance provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Thread executor, post-execution thread and repository are resolved in that order and passed
    // straight to the constructor.
    return new EventAttendance(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static EventAttendance_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are stored only; none is called here.
    return new EventAttendance_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static EventAttendance newEventAttendance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Plain constructor call, with no providers involved.
    return new EventAttendance(threadExecutor, postExecutionThread, repo);
  }
}
