/*
 * Dagger Factory for AddDressCode, wiring it to a thread executor, a post-execution thread and a
 * MemberRepository through providers. create merely records the providers. Each get resolves all
 * three and returns a newly constructed AddDressCode, so callers never share an instance through
 * this factory. newAddDressCode is the direct path when the dependencies are already in hand.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class AddDressCode_Factory implements Factory<AddDressCode> {
  /**
   * Unresolved providers; their values are fetched anew on every get.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<MemberRepository> repoProvider;

  public AddDressCode_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AddDressCode get() {
    // Routes through provideInstance so the construction logic lives in one place.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddDressCode provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Each provider is queried exactly once per call, in constructor parameter order.
    return new AddDressCode(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static AddDressCode_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // No provider is called while the factory is built.
    return new AddDressCode_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static AddDressCode newAddDressCode(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      MemberRepository repo) {
    // Plain constructor call with caller-supplied dependencies and no providers.
    return new AddDressCode(threadExecutor, postExecutionThread, repo);
  }
}
