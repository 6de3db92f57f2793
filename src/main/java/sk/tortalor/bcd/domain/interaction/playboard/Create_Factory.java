/*
 * Builds Create instances for dependency injection from three held Provider objects. Each get()
 * call asks every provider for a fresh value and constructs a new Create from them. The static
 * create method wraps providers in a factory, and newCreate skips providers and takes ready-made
 * objects.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class Create_Factory implements Factory<Create> {
  /**
   * These providers are queried on every get() and never cached here, so whether dependencies are
   * shared depends on each provider's own scope.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public Create_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Returns a distinct Create on every call, even when the providers hand back the same underlying
   * objects.
   */
  @Override
  public Create get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Calls Provider.get() in constructor argument order: executor, then execution thread, then
   * repository. If one throws, the later providers are never asked.
   */
  public static Create provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Create(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same provider order.
   */
  public static Create_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Create_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers that already hold the three dependencies, so no provider lookup happens.
   */
  public static Create newCreate(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new Create(threadExecutor, executionThread, repo);
  }
}
