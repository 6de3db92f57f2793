/*
 * Supplies Get use cases for injection by holding three providers and reading all of them each
 * time get() is called. provideInstance does the reading and the construction. create wraps
 * providers into a factory, and newGet builds from values already resolved.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class Get_Factory implements Factory<Get> {
  /**
   * No value is cached here; every get() goes back to each provider.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public Get_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Produces a separate Get per call because construction happens inside provideInstance every
   * time.
   */
  @Override
  public Get get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Resolves executor, then execution thread, then repository. An exception from any provider
   * aborts construction before the later ones run.
   */
  public static Get provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Get(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Get_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Get_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static Get newGet(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new Get(threadExecutor, executionThread, repo);
  }
}
