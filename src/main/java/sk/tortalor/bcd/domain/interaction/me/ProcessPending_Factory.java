/*
 * Builds ProcessPending instances for Dagger from three javax.inject providers, one for each
 * constructor argument. The get method delegates to provideInstance, which pulls a value from each
 * provider and calls the constructor. create wraps the providers in a new factory.
 * newProcessPending skips providers entirely and takes values that are already resolved. Every
 * method keeps the constructor's argument order: executor, post-execution thread, repository.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class ProcessPending_Factory implements Factory<ProcessPending> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public ProcessPending_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ProcessPending get() {
    // Each call constructs a new ProcessPending. Whether the three dependencies are shared between
    // calls depends only on what each provider's get returns.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * The providers are read in the same order the constructor takes its arguments, so swapping two
   * of them here would not compile.
   */
  public static ProcessPending provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new ProcessPending(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static ProcessPending_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new ProcessPending_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Takes values instead of providers, so no provider is consulted. epl fills the
   * PostExecutionThread slot.
   */
  public static ProcessPending newProcessPending(
      ThreadExecutor t, PostExecutionThread epl, MeRepository repo) {
    return new ProcessPending(t, epl, repo);
  }
}
