/*
 * Implements Dagger's Factory for CreateTeam and keeps providers for the thread executor, the
 * post-execution thread and the team repository. get calls provideInstance, which resolves the
 * three providers and constructs CreateTeam with their values in constructor order. create and
 * newCreateTeam are static alternatives: the first builds a factory from providers, the second
 * builds the use case from plain instances.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class CreateTeam_Factory implements Factory<CreateTeam> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public CreateTeam_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateTeam get() {
    // Each get produces a separate CreateTeam instance built from whatever the providers hand out
    // at that moment.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreateTeam provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Resolves the providers in argument order, executor first and repository last, then passes
    // the three values to the constructor.
    return new CreateTeam(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static CreateTeam_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new CreateTeam_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses providers completely, so the caller is responsible for supplying all three
   * collaborators.
   */
  public static CreateTeam newCreateTeam(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new CreateTeam(threadExecutor, postExecutionThread, repository);
  }
}
