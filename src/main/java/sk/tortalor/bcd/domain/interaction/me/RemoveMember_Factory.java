/*
 * Supplies RemoveMember instances for Dagger from three javax.inject providers. get delegates to
 * provideInstance, which takes one value from each provider and calls the RemoveMember
 * constructor. create builds the factory from providers, and newRemoveMember builds the use case
 * from values that are already resolved. In every method the arguments follow the constructor's
 * order: executor, post-execution thread, repository.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class RemoveMember_Factory implements Factory<RemoveMember> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public RemoveMember_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public RemoveMember get() {
    // A new RemoveMember is built on every call. The factory holds no instance between calls, so
    // any reuse of dependencies comes from the providers.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static RemoveMember provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new RemoveMember(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static RemoveMember_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new RemoveMember_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses the providers; t is the executor and epl the post-execution thread, passed straight
   * to the constructor.
   */
  public static RemoveMember newRemoveMember(
      ThreadExecutor t, PostExecutionThread epl, MeRepository repo) {
    return new RemoveMember(t, epl, repo);
  }
}
