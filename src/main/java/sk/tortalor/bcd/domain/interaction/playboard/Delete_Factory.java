/*
 * Creates Delete use cases on demand from three stored providers. get() forwards to the static
 * provideInstance, which pulls one value from each provider and passes them to the Delete
 * constructor. The static create wraps providers, and newDelete builds directly from concrete
 * objects.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class Delete_Factory implements Factory<Delete> {
  /**
   * Kept as providers rather than values, so each get() can receive a different executor, thread
   * or repository if the provider supplies one.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public Delete_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call yields a new Delete because provideInstance always invokes the constructor.
   */
  @Override
  public Delete get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Providers are read left to right: executor, execution thread, repository. A failure in an
   * earlier one stops the rest from being queried.
   */
  public static Delete provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Delete(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static route to the same constructor with the providers kept in the same order.
   */
  public static Delete_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Delete_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips providers entirely and builds directly from the given objects.
   */
  public static Delete newDelete(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new Delete(threadExecutor, executionThread, repo);
  }
}
