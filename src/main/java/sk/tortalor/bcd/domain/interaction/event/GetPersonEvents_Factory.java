/*
 * Produces GetPersonEvents use cases from providers of a ThreadExecutor, a PostExecutionThread and
 * an EventRepository. Provider resolution is deferred to get(). Each get() call resolves the three
 * providers and returns a newly constructed GetPersonEvents, so repeated calls yield distinct
 * objects.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

/**
 * Being a dagger Factory, it can be injected as a Provider<GetPersonEvents>.
 */
public final class GetPersonEvents_Factory implements Factory<GetPersonEvents> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public GetPersonEvents_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Reuses provideInstance so construction lives in one place.
   */
  @Override
  public GetPersonEvents get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static GetPersonEvents provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Left-to-right evaluation means the executor provider runs first and the repository provider
    // last; if one throws, construction is abandoned.
    return new GetPersonEvents(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Captures the providers for later; nothing is called yet.
   */
  public static GetPersonEvents_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    return new GetPersonEvents_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Direct construction from resolved values, bypassing providers.
   */
  public static GetPersonEvents newGetPersonEvents(
      ThreadExecutor threadExecutor,
      PostExecutionThread executionThread,
      EventRepository repo) {
    return new GetPersonEvents(threadExecutor, executionThread, repo);
  }
}
