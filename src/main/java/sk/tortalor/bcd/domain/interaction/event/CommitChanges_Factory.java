/*
 * Dagger Factory for CommitChanges, whose constructor takes a thread executor, a post-execution
 * thread and an EventRepository. The static create stores providers for those three values and
 * calls none of them. On each get, provideInstance asks every provider for a value and builds a
 * new CommitChanges, so no instance is reused. newCommitChanges constructs one from dependencies
 * the caller passes in.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class CommitChanges_Factory implements Factory<CommitChanges> {
  /**
   * Providers are stored, not their values, so each get resolves them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public CommitChanges_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CommitChanges get() {
    // Each call returns a distinct CommitChanges.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CommitChanges provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // The thread executor, post-execution thread and repository providers are each resolved once,
    // in that order.
    return new CommitChanges(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static CommitChanges_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Only wraps the providers; resolution is deferred to get.
    return new CommitChanges_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CommitChanges newCommitChanges(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Direct construction that bypasses the providers.
    return new CommitChanges(threadExecutor, postExecutionThread, repo);
  }
}
