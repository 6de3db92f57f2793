/*
 * Creates GetIndexValues use cases from three stored providers: executor, execution thread and
 * EventRepository. The providers are held unresolved until get() is called. Each call then
 * resolves all three and returns a new GetIndexValues rather than a cached one.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * Implementing dagger's Factory also makes this a Provider<GetIndexValues>.
 */
public final class GetIndexValues_Factory implements Factory<GetIndexValues> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetIndexValues_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Uses the same static routine that outside callers can reach through provideInstance.
   */
  @Override
  public GetIndexValues get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetIndexValues provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Arguments are evaluated left to right, so the repository provider is consulted last; if an
    // earlier provider fails, it is never asked.
    return new GetIndexValues(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static GetIndexValues_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetIndexValues_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers that already have the dependencies; no provider is involved.
   */
  public static GetIndexValues newGetIndexValues(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, EventRepository repo) {
    return new GetIndexValues(threadExecutor, executionThread, repo);
  }
}
