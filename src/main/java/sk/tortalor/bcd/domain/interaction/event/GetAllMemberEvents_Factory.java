/*
 * Dagger Factory for GetAllMemberEvents, supplying a thread executor, a post-execution thread and
 * an EventRepository to its constructor through providers. create only stores those providers and
 * does not call them. Each get goes through provideInstance, which resolves every provider once
 * and builds a fresh GetAllMemberEvents, so callers do not share instances via this factory.
 * newGetAllMemberEvents is the direct path that bypasses providers when the dependencies are
 * already available.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class GetAllMemberEvents_Factory implements Factory<GetAllMemberEvents> {
  /**
   * Providers, not values, so each get requests current dependencies.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> executionThreadProvider;
  private final Provider<EventRepository> repoProvider;

  public GetAllMemberEvents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllMemberEvents get() {
    // Always a new object, because nothing is kept between calls.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllMemberEvents provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Resolves thread executor, post-execution thread and repository providers in that order, once
    // each.
    return new GetAllMemberEvents(
        threadExecutorProvider.get(),
        executionThreadProvider.get(),
        repoProvider.get());
  }

  public static GetAllMemberEvents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Only wraps the providers; their values are requested later by get.
    return new GetAllMemberEvents_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetAllMemberEvents newGetAllMemberEvents(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Direct construction from the caller's three dependencies.
    return new GetAllMemberEvents(threadExecutor, postExecutionThread, repo);
  }
}
