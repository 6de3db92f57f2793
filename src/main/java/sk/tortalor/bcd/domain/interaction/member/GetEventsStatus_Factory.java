/*
 * Creates GetEventsStatus use cases for Dagger from three stored providers: thread executor,
 * post-execution thread and MemberRepository. get forwards them to the static provideInstance,
 * which resolves each once and passes the results, in that order, to the GetEventsStatus
 * constructor. create builds the factory itself from providers, while newGetEventsStatus needs no
 * providers.
 */
package sk.tortalor.bcd.domain.interaction.member;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class GetEventsStatus_Factory implements Factory<GetEventsStatus> {
  /**
   * Stored as providers so that each get can receive freshly supplied or scoped objects, as the
   * bindings decide.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MemberRepository> repoProvider;

  public GetEventsStatus_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetEventsStatus get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Resolves executor, post-execution thread and repository left to right, then constructs.
   */
  public static GetEventsStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetEventsStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static GetEventsStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MemberRepository> repoProvider) {
    return new GetEventsStatus_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds from already-resolved dependencies.
   */
  public static GetEventsStatus newGetEventsStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      MemberRepository repo) {
    return new GetEventsStatus(threadExecutor, executionThread, repo);
  }
}
