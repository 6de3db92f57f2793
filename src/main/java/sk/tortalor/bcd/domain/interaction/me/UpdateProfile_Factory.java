/*
 * Builds UpdateProfile instances for Dagger from three javax.inject providers. get delegates to
 * provideInstance, which reads one value from each provider and passes them to the UpdateProfile
 * constructor. create makes a factory from providers, and newUpdateProfile builds the use case
 * from values that are already resolved. Each method keeps the same argument order: thread
 * executor, post-execution thread, repository.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class UpdateProfile_Factory implements Factory<UpdateProfile> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public UpdateProfile_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateProfile get() {
    // Each call yields a fresh UpdateProfile. Whether its executor, thread and repository are
    // shared instances depends on the bound providers.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdateProfile provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new UpdateProfile(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static UpdateProfile_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new UpdateProfile_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Unlike provideInstance, this takes concrete dependencies, so callers that already hold them
   * can build the use case without a provider.
   */
  public static UpdateProfile newUpdateProfile(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MeRepository repo) {
    return new UpdateProfile(threadExecutor, postExecutionThread, repo);
  }
}
