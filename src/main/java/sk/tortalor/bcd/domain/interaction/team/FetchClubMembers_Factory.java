/*
 * Implements Dagger's Factory for FetchClubMembers by storing a provider for each of its three
 * constructor dependencies. get forwards them to provideInstance, which resolves the
 * ThreadExecutor, the PostExecutionThread and the TeamRepository and passes them to the
 * constructor. The static create builds a factory from providers, and newFetchClubMembers
 * constructs the use case from plain objects without any provider.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class FetchClubMembers_Factory implements Factory<FetchClubMembers> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public FetchClubMembers_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchClubMembers get() {
    // Nothing is cached, so every get produces a new FetchClubMembers from freshly resolved
    // providers.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static FetchClubMembers provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each of the three providers is asked once, and the results map one-to-one onto the
    // constructor's parameters.
    return new FetchClubMembers(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static FetchClubMembers_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new FetchClubMembers_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds the use case directly, leaving the caller responsible for all three collaborators.
   */
  public static FetchClubMembers newFetchClubMembers(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new FetchClubMembers(threadExecutor, postExecutionThread, repository);
  }
}
