/*
 * Provides UpdatePayment use cases from three providers: a thread executor, a post-execution
 * thread and a team repository. create only keeps the providers, so resolution is deferred until
 * get(). get() delegates to provideInstance, which takes one value from each provider and calls
 * the UpdatePayment constructor. newUpdatePayment does the same from values the caller already
 * has.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class UpdatePayment_Factory implements Factory<UpdatePayment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public UpdatePayment_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdatePayment get() {
    // There is no caching, so each call returns a separate UpdatePayment.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static UpdatePayment provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Each provider is asked once, in argument order from executor to repository.
    return new UpdatePayment(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static UpdatePayment_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new UpdatePayment_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds the use case without going through any provider.
   */
  public static UpdatePayment newUpdatePayment(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new UpdatePayment(threadExecutor, executionThread, repo);
  }
}
