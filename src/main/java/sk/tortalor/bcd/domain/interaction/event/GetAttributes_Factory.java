/*
 * Builds GetAttributes use cases from three providers: a ThreadExecutor, a PostExecutionThread and
 * a MemberRepository. The providers are stored at construction and resolved only inside get().
 * Each call therefore asks all three providers again and returns a new GetAttributes.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

/**
 * As a dagger Factory this class is also a javax.inject Provider, so it fits wherever a
 * Provider<GetAttributes> is expected.
 */
public final class GetAttributes_Factory implements Factory<GetAttributes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetAttributes_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Routes through provideInstance so that the instance path and the static path share one
   * construction routine.
   */
  @Override
  public GetAttributes get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAttributes provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    // Java evaluates arguments left to right, so the executor provider is asked first and the
    // repository provider last; a provider that throws stops construction before the later ones
    // run.
    return new GetAttributes(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetAttributes_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetAttributes_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold the three resolved dependencies.
   */
  public static GetAttributes newGetAttributes(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetAttributes(threadExecutor, executionThread, repo);
  }
}
