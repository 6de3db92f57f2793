/*
 * Makes GetInvited use cases from three providers: executor, post-execution thread and
 * EventRepository. The providers stay unresolved until get(). Each get() then calls all three and
 * constructs a separate GetInvited, so two calls never return the same object from this class.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * A dagger Factory, hence usable as a Provider<GetInvited>.
 */
public final class GetInvited_Factory implements Factory<GetInvited> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetInvited_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Delegates to provideInstance, so both entry points build the object the same way.
   */
  @Override
  public GetInvited get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetInvited provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // The three get() calls run left to right; a failure in one leaves the following providers
    // untouched.
    return new GetInvited(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Wraps providers without resolving them.
   */
  public static GetInvited_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetInvited_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Takes ready values and constructs directly, with no provider lookups.
   */
  public static GetInvited newGetInvited(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, EventRepository repo) {
    return new GetInvited(threadExecutor, executionThread, repo);
  }
}
