/*
 * Dagger factory for Login use cases, built from a thread executor, a post-execution thread and
 * the user repository. get reads all three providers on each call and hands the values to
 * provideInstance. create wraps providers in a factory, and newLogin takes concrete objects
 * instead. The factory holds only the providers, never a Login.
 */
package sk.tortalor.bcd.domain.interaction.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.UserRepository;

public final class Login_Factory implements Factory<Login> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<UserRepository> repoProvider;

  public Login_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public Login get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Login provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    // Arguments follow the Login constructor's order: executor, post-execution thread, repository.
    return new Login(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static Login_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    return new Login_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static Login newLogin(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository repo) {
    // No providers are involved; the caller supplies the three dependencies directly.
    return new Login(threadExecutor, postExecutionThread, repo);
  }
}
