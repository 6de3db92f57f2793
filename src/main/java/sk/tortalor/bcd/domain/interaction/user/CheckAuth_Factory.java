/*
 * Supplies CheckAuth objects to Dagger from three javax.inject providers. create wraps the
 * providers in a factory; get pulls one value from each provider on every call and passes them to
 * provideInstance; newCheckAuth builds directly from dependencies already in hand. Nothing is
 * cached here, so each get returns a new CheckAuth, whatever the providers themselves reuse.
 */
package sk.tortalor.bcd.domain.interaction.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.UserRepository;

public final class CheckAuth_Factory implements Factory<CheckAuth> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<UserRepository> repoProvider;

  public CheckAuth_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckAuth get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CheckAuth provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    // Providers are asked in constructor order: thread executor, post-execution thread,
    // repository.
    return new CheckAuth(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static CheckAuth_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<UserRepository> repoProvider) {
    return new CheckAuth_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CheckAuth newCheckAuth(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository repo) {
    // Bypasses providers entirely, for callers that already hold the three dependencies.
    return new CheckAuth(threadExecutor, postExecutionThread, repo);
  }
}
