/*
 * Provides List use cases for injection. Three providers are stored at construction, and get()
 * passes them to provideInstance, which reads each one and calls the List constructor. create is a
 * static wrapper around the constructor, and newList takes concrete objects instead of providers.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class List_Factory implements Factory<List> {
  /**
   * Providers are read anew on every get(), so their scope alone decides whether instances are
   * shared.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public List_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call returns a new List instance built from fresh provider reads.
   */
  @Override
  public List get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Reads the providers in argument order: executor, execution thread, repository. If an earlier
   * read throws, the later ones never happen.
   */
  public static List provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new List(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static List_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new List_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers holding the real objects, so no provider lookup happens.
   */
  public static List newList(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new List(threadExecutor, executionThread, repo);
  }
}
