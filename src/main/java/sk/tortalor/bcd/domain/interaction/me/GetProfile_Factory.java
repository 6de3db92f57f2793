/*
 * Produces GetProfile instances for Dagger's Factory interface from providers of ThreadExecutor,
 * PostExecutionThread and MeRepository. The providers are stored unread until get. Each call
 * resolves all three and constructs a new GetProfile.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class GetProfile_Factory implements Factory<GetProfile> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public GetProfile_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetProfile get() {
    // Delegates to provideInstance, so each request returns a freshly built GetProfile.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetProfile provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Arguments are evaluated left to right, so the providers are asked in constructor order:
    // executor, post-execution thread, repository.
    return new GetProfile(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetProfile_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Wraps the providers in a new factory; none is queried at this point.
    return new GetProfile_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetProfile newGetProfile(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    // Constructs GetProfile directly from dependencies the caller already has, with no provider
    // involved.
    return new GetProfile(threadExecutor, postExecutionThread, repo);
  }
}
