/*
 * Builds GetMemberStatus use cases from providers of the executor, the post-execution thread and
 * the EventRepository. The providers are stored when the factory is made and resolved on each
 * get(). Each call therefore returns a fresh GetMemberStatus, while any sharing of the
 * dependencies comes from the providers' own bindings.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * Implementing dagger's Factory lets this stand in as a Provider<GetMemberStatus>.
 */
public final class GetMemberStatus_Factory implements Factory<GetMemberStatus> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetMemberStatus_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * The instance path funnels into the static provideInstance.
   */
  @Override
  public GetMemberStatus get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetMemberStatus provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are resolved in the written order, and the constructor runs only after all three
    // return.
    return new GetMemberStatus(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static GetMemberStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetMemberStatus_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * For use without providers, when the dependencies are already at hand.
   */
  public static GetMemberStatus newGetMemberStatus(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      EventRepository repo) {
    return new GetMemberStatus(threadExecutor, executionThread, repo);
  }
}
