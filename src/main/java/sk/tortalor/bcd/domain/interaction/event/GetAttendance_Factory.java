/*
 * Dagger Factory for GetAttendance, wiring a thread executor, a post-execution thread and an
 * EventRepository into it through providers. The static create keeps the providers without
 * resolving them. Each get calls provideInstance, which asks every provider once and returns a
 * newly built GetAttendance, so nothing is cached. newGetAttendance builds one directly from
 * dependencies the caller supplies.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class GetAttendance_Factory implements Factory<GetAttendance> {
  /**
   * Held as providers so every get fetches fresh values.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public GetAttendance_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAttendance get() {
    // Each call yields a distinct GetAttendance.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAttendance provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are resolved in constructor argument order, one get apiece.
    return new GetAttendance(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static GetAttendance_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // The factory is built without querying any provider.
    return new GetAttendance_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAttendance newGetAttendance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Same as the constructor, with no providers in between.
    return new GetAttendance(threadExecutor, postExecutionThread, repo);
  }
}
