/*
 * Supplies GetPending instances through Dagger's Factory interface, drawing a ThreadExecutor, a
 * PostExecutionThread and a MeRepository from stored providers. Creating the factory resolves
 * nothing. Each get pulls the three dependencies and returns a new use case.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class GetPending_Factory implements Factory<GetPending> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public GetPending_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPending get() {
    // Uses the same path as provideInstance, so every call builds its own GetPending.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPending provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Provider lookups run left to right in the constructor's order: executor, post-execution
    // thread, repository.
    return new GetPending(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetPending_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Static wrapper that keeps the providers without calling them.
    return new GetPending_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPending newGetPending(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    // Passes ready dependencies straight to the constructor, skipping the providers.
    return new GetPending(threadExecutor, postExecutionThread, repo);
  }
}
