/*
 * Produces GetAllPayments instances for Dagger's Factory interface from providers of
 * ThreadExecutor, PostExecutionThread and MeRepository. The providers are kept until get, which
 * resolves each one and constructs a new use case. The static helpers build the same object with
 * or without providers.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class GetAllPayments_Factory implements Factory<GetAllPayments> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public GetAllPayments_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllPayments get() {
    // Delegates to provideInstance, so each request yields a new GetAllPayments.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllPayments provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Providers are read left to right to match the constructor: executor, post-execution thread,
    // repository.
    return new GetAllPayments(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAllPayments_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Wraps the providers only; none is called until get.
    return new GetAllPayments_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllPayments newGetAllPayments(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    // Calls the constructor directly with ready dependencies, bypassing the providers.
    return new GetAllPayments(threadExecutor, postExecutionThread, repo);
  }
}
