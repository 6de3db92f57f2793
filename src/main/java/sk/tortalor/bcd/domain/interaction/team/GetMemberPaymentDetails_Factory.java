/*
 * Implements Dagger's Factory for GetMemberPaymentDetails with three stored providers. get
 * delegates to the static provideInstance, which calls get on the executor, post-execution thread
 * and repository providers in that order and passes the values to the constructor. create builds a
 * factory from providers, and newGetMemberPaymentDetails builds the use case from dependencies
 * that are already resolved, with no provider involved.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class GetMemberPaymentDetails_Factory implements Factory<GetMemberPaymentDetails> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public GetMemberPaymentDetails_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMemberPaymentDetails get() {
    // Creates a new GetMemberPaymentDetails on each call; nothing here caches the result.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetMemberPaymentDetails provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Resolves each provider once per instance, and the arguments keep the constructor's order of
    // executor, post-execution thread and repository.
    return new GetMemberPaymentDetails(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetMemberPaymentDetails_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new GetMemberPaymentDetails_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction path for code that already holds a ThreadExecutor, a PostExecutionThread
   * and a TeamRepository.
   */
  public static GetMemberPaymentDetails newGetMemberPaymentDetails(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new GetMemberPaymentDetails(threadExecutor, postExecutionThread, repository);
  }
}
