/*
 * Produces UpdateAttendance instances for Dagger's Factory interface from providers of
 * ThreadExecutor, PostExecutionThread and EventRepository. The providers are kept unread until
 * get, which resolves each one and constructs a new use case. The static helpers offer the same
 * construction with or without providers.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class UpdateAttendance_Factory implements Factory<UpdateAttendance> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public UpdateAttendance_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateAttendance get() {
    // Routes through provideInstance, so every request returns a newly built UpdateAttendance
    // rather than a cached one.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateAttendance provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // The three provider lookups run left to right, matching the constructor's order: executor,
    // post-execution thread, repository.
    return new UpdateAttendance(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static UpdateAttendance_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Creates the factory only; none of the providers is queried until get runs.
    return new UpdateAttendance_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateAttendance newUpdateAttendance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // For callers that already hold the three dependencies; it calls the constructor directly and
    // bypasses the providers.
    return new UpdateAttendance(threadExecutor, postExecutionThread, repo);
  }
}
