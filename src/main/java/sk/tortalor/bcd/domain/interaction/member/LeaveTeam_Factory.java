/*
 * Produces LeaveTeam instances for the injector from providers of the ThreadExecutor, the
 * PostExecutionThread and the MemberRepository. create stores the providers, get turns them into a
 * use case via provideInstance, and newLeaveTeam builds one directly from objects the caller
 * already has.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class LeaveTeam_Factory implements Factory<LeaveTeam> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public LeaveTeam_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call goes through provideInstance and constructs a fresh LeaveTeam; no instance is cached
   * in this factory.
   */
  @Override
  public LeaveTeam get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Resolves the providers left to right (executor, thread, repository) and passes the three
   * results to the LeaveTeam constructor.
   */
  public static LeaveTeam provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new LeaveTeam(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Only keeps the providers; none of them is asked for a value until get is called.
   */
  public static LeaveTeam_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new LeaveTeam_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static LeaveTeam newLeaveTeam(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    return new LeaveTeam(threadExecutor, postExecutionThread, repo);
  }
}
