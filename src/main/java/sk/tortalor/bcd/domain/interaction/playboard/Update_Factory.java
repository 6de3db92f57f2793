/*
 * Supplies Update use cases for injection from three held providers. Each get() goes through
 * provideInstance, which reads all three providers and constructs a new Update. create wraps
 * providers in a factory, and newUpdate builds from concrete dependencies without providers.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class Update_Factory implements Factory<Update> {
  /**
   * These are providers, not values, so the objects handed to each Update depend on how each
   * provider is scoped.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public Update_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a fresh Update on every call because construction always happens inside
   * provideInstance.
   */
  @Override
  public Update get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Reads the executor, execution thread and repository providers in that order. A throwing
   * provider prevents the later reads and the construction.
   */
  public static Update provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Update(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the provider order.
   */
  public static Update_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Update_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers that already hold the dependencies, so no provider lookup happens.
   */
  public static Update newUpdate(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new Update(threadExecutor, executionThread, repo);
  }
}
