/*
 * Supplies SaveIndexValues use cases from providers of the executor, the post-execution thread and
 * the EventRepository. The providers are held unresolved until get(). Each get() call resolves all
 * three and returns a new SaveIndexValues, never a cached one.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * As a dagger Factory this class can serve as a Provider<SaveIndexValues>.
 */
public final class SaveIndexValues_Factory implements Factory<SaveIndexValues> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public SaveIndexValues_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Goes through provideInstance, the same routine static callers use.
   */
  @Override
  public SaveIndexValues get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SaveIndexValues provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // The three providers are asked in argument order; an exception from one skips the rest and no
    // object is built.
    return new SaveIndexValues(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static SaveIndexValues_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new SaveIndexValues_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Constructs directly from resolved dependencies, with no providers involved.
   */
  public static SaveIndexValues newSaveIndexValues(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, EventRepository repo) {
    return new SaveIndexValues(threadExecutor, executionThread, repo);
  }
}
