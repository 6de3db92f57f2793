/*
 * Dagger Factory for AddAttributes, which draws on a MemberRepository rather than an
 * EventRepository even though it sits in the event package. The static create stores three
 * providers without calling them. Every get call resolves all three providers and builds a new
 * AddAttributes, so two gets yield two separate objects. newAddAttributes builds one directly from
 * dependencies the caller already holds.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class AddAttributes_Factory implements Factory<AddAttributes> {
  /**
   * The three providers are kept as they are and only resolved inside provideInstance.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<MemberRepository> repoProvider;

  public AddAttributes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddAttributes get() {
    // A fresh use case each time; this factory keeps no instance between calls.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddAttributes provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Calls get once on the thread executor, post-execution thread and repository providers, in
    // that order, and feeds the results to the constructor.
    return new AddAttributes(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static AddAttributes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Building the factory does not touch any provider.
    return new AddAttributes_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddAttributes newAddAttributes(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    // Equivalent to new AddAttributes with the same three arguments.
    return new AddAttributes(threadExecutor, postExecutionThread, repo);
  }
}
