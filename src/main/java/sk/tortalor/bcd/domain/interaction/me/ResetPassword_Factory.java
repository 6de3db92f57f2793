/*
 * Provides ResetPassword instances for Dagger from three javax.inject providers. get delegates to
 * provideInstance, which calls get on each provider and passes the results to the ResetPassword
 * constructor. create wraps the providers in a new factory, and newResetPassword takes values that
 * are already resolved, with no providers. All of these methods use the constructor's argument
 * order: executor, post-execution thread, repository.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class ResetPassword_Factory implements Factory<ResetPassword> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public ResetPassword_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResetPassword get() {
    // Each call returns a newly constructed ResetPassword. Any sharing of its three dependencies
    // comes from the providers, not from this factory.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static ResetPassword provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new ResetPassword(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static ResetPassword_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new ResetPassword_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct-construction path with no providers involved; t and epl map to the executor and
   * post-execution thread parameters.
   */
  public static ResetPassword newResetPassword(
      ThreadExecutor t, PostExecutionThread epl, MeRepository repo) {
    return new ResetPassword(t, epl, repo);
  }
}
