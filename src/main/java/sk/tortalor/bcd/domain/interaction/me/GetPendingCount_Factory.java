/*
 * Builds GetPendingCount instances for Dagger's Factory interface from three providers:
 * ThreadExecutor, PostExecutionThread and MeRepository. The providers are stored at creation and
 * read only in get, so each request resolves the dependencies anew and constructs a fresh use
 * case.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class GetPendingCount_Factory implements Factory<GetPendingCount> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public GetPendingCount_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPendingCount get() {
    // Routes through provideInstance, so a new GetPendingCount is returned on every call rather
    // than a cached one.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPendingCount provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Java's left-to-right argument evaluation queries the providers in constructor order:
    // executor, post-execution thread, repository.
    return new GetPendingCount(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetPendingCount_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Only stores the providers in a new factory; no dependency is resolved here.
    return new GetPendingCount_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPendingCount newGetPendingCount(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    // Builds the use case from already available objects, with no provider lookup.
    return new GetPendingCount(threadExecutor, postExecutionThread, repo);
  }
}
