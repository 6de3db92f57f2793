/*
 * Creates GetAllEvents use cases for Dagger. The static create method stores three providers in a
 * new factory. get resolves each provider anew and forwards the values to provideInstance, which
 * calls the GetAllEvents constructor. newGetAllEvents does the same construction for callers
 * holding concrete dependencies, and no instance is kept between calls.
 */
package sk.tortalor.bcd.domain.interaction.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.UserRepository;

public final class GetAllEvents_Factory implements Factory<GetAllEvents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<UserRepository> repoProvider;

  public GetAllEvents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllEvents get() {
    // The instance path and the static path share one construction step, so both build the use
    // case the same way.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllEvents provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    // Each call fetches values from the providers again; whether those values are shared is up to
    // the providers.
    return new GetAllEvents(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllEvents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    return new GetAllEvents_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllEvents newGetAllEvents(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository repo) {
    return new GetAllEvents(threadExecutor, postExecutionThread, repo);
  }
}
