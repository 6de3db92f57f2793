/*
 * Supplies ChangePassword instances through Dagger's Factory interface, using providers of
 * ThreadExecutor, PostExecutionThread and MeRepository. Construction only stores the providers.
 * get resolves all three and builds a new use case each time.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class ChangePassword_Factory implements Factory<ChangePassword> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public ChangePassword_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePassword get() {
    // Shares the construction path with provideInstance, so every call returns a fresh
    // ChangePassword.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static ChangePassword provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // The providers are queried left to right in the constructor's parameter order: executor,
    // post-execution thread, MeRepository.
    return new ChangePassword(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static ChangePassword_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Returns a factory around the providers without resolving any of them.
    return new ChangePassword_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static ChangePassword newChangePassword(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    // Builds the use case from dependencies the caller already holds, without touching any
    // provider.
    return new ChangePassword(threadExecutor, postExecutionThread, repo);
  }
}
