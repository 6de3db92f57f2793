/*
 * Dagger Factory that builds Accept use cases from providers of a thread executor, a
 * post-execution thread and an EventRepository. create only stores the three providers. Each get
 * call asks every provider for a value and constructs a new Accept, so nothing is cached here.
 * newAccept skips the providers for callers that already hold the dependencies.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class Accept_Factory implements Factory<Accept> {
  /**
   * Providers are held rather than resolved, so each get can fetch current values.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public Accept_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Accept get() {
    // Delegates to provideInstance so instance and static callers share one construction path.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Accept provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Each provider is asked once, in constructor argument order, and a new Accept is returned on
    // every call.
    return new Accept(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static Accept_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // No provider is queried here; that waits until get runs.
    return new Accept_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Accept newAccept(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Same as calling the constructor directly, with no providers involved.
    return new Accept(threadExecutor, postExecutionThread, repo);
  }
}
