/*
 * Builds GetPayments use cases for the dependency graph from three providers: a thread executor, a
 * post-execution thread and a team repository. create only stores the providers and calls none of
 * them. Each get() goes through provideInstance, which pulls one value from every provider and
 * calls the GetPayments constructor, so each call yields a fresh object. newGetPayments skips
 * providers and takes ready values.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class GetPayments_Factory implements Factory<GetPayments> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public GetPayments_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetPayments get() {
    // Nothing is cached here, so every call builds another GetPayments; any sharing of
    // dependencies comes only from what the providers return.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPayments provideInstance(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Java evaluates arguments left to right, so the executor provider is asked first and the
    // repository provider last.
    return new GetPayments(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetPayments_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new GetPayments_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPayments newGetPayments(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, TeamRepository repo) {
    return new GetPayments(threadExecutor, executionThread, repo);
  }
}
