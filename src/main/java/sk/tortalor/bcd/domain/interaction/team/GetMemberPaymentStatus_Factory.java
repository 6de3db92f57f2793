/*
 * Implements Dagger's Factory for GetMemberPaymentStatus by keeping a provider for each
 * constructor dependency. get forwards them to the static provideInstance, which resolves the
 * ThreadExecutor, the PostExecutionThread and the TeamRepository and constructs the use case in
 * that argument order. create wraps three providers in a new factory, and
 * newGetMemberPaymentStatus skips providers and builds the use case from ready instances.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class GetMemberPaymentStatus_Factory implements Factory<GetMemberPaymentStatus> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public GetMemberPaymentStatus_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMemberPaymentStatus get() {
    // Each get returns a separate GetMemberPaymentStatus instance; any sharing comes only from the
    // providers.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetMemberPaymentStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Queries each provider once and passes its value to the matching constructor parameter,
    // executor first and repository last.
    return new GetMemberPaymentStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetMemberPaymentStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new GetMemberPaymentStatus_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds the use case directly for callers that don't want the Provider indirection.
   */
  public static GetMemberPaymentStatus newGetMemberPaymentStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new GetMemberPaymentStatus(threadExecutor, postExecutionThread, repository);
  }
}
