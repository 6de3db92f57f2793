/*
 * Produces Register use cases through Dagger's Factory interface. Three providers are stored at
 * construction, and every get pulls one value from each and builds a new Register via
 * provideInstance. The static create wraps providers in a factory, while newRegister constructs
 * directly from dependencies already in hand.
 */
package sk.tortalor.bcd.domain.interaction.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.UserRepository;

public final class Register_Factory implements Factory<Register> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<UserRepository> repoProvider;

  public Register_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Register get() {
    // Routes through the static builder, so provider-based and direct construction share one code
    // path.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Register provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    // Provider values are requested on each call, in constructor order: executor, post-execution
    // thread, repository.
    return new Register(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static Register_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    return new Register_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Register newRegister(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository repo) {
    // Same constructor call as provideInstance, without the providers.
    return new Register(threadExecutor, postExecutionThread, repo);
  }
}
