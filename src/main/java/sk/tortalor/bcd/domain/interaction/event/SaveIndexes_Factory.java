/*
 * Builds SaveIndexes instances for Dagger's Factory interface from three providers:
 * ThreadExecutor, PostExecutionThread and EventRepository. The constructor or create only stores
 * the providers. They are first read when get is called, so no dependency is resolved until an
 * instance is requested.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class SaveIndexes_Factory implements Factory<SaveIndexes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public SaveIndexes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SaveIndexes get() {
    // Each call queries all three providers again and returns a new SaveIndexes. Whether the
    // executors or the repository are shared between instances depends only on what the providers
    // hand back.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SaveIndexes provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // executor, post-execution thread, then repository.
    return new SaveIndexes(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SaveIndexes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Only wraps the given providers; none of them is called at this point.
    return new SaveIndexes_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SaveIndexes newSaveIndexes(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Builds the use case directly from objects the caller already holds, with no providers
    // involved.
    return new SaveIndexes(threadExecutor, postExecutionThread, repo);
  }
}
