/*
 * Implements Dagger's Factory for DeleteClubMember using three stored providers, one for each
 * constructor argument. get hands those providers to the static provideInstance, which calls get
 * on each and constructs the use case with a ThreadExecutor, a PostExecutionThread and a
 * TeamRepository. The static create builds a factory from providers, and newDeleteClubMember
 * builds the use case from instances that are already resolved.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class DeleteClubMember_Factory implements Factory<DeleteClubMember> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public DeleteClubMember_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteClubMember get() {
    // Every invocation constructs a new DeleteClubMember; any sharing of dependencies comes only
    // from the providers themselves.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static DeleteClubMember provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each provider is queried once here, and its result goes straight to the matching constructor
    // parameter.
    return new DeleteClubMember(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static DeleteClubMember_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new DeleteClubMember_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Lets callers build the use case when they already hold the dependencies and don't need
   * Dagger's Provider indirection.
   */
  public static DeleteClubMember newDeleteClubMember(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new DeleteClubMember(threadExecutor, postExecutionThread, repository);
  }
}
