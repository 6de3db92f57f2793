/*
 * Creates UploadChanges objects from providers of a thread executor, a post-execution thread and a
 * team repository. create stores the providers without calling them. Each get() goes through
 * provideInstance, which resolves the three providers once and passes their values to the
 * UploadChanges constructor in that order. newUploadChanges takes resolved values directly.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class UploadChanges_Factory implements Factory<UploadChanges> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public UploadChanges_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UploadChanges get() {
    // Each call constructs a fresh UploadChanges; the factory keeps nothing between calls.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UploadChanges provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Java evaluates these provider calls left to right, executor first and repository last.
    return new UploadChanges(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static UploadChanges_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new UploadChanges_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For callers holding the dependencies themselves; no provider is consulted.
   */
  public static UploadChanges newUploadChanges(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new UploadChanges(threadExecutor, executionThread, repo);
  }
}
