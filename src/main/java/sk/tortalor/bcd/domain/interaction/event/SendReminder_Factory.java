/*
 * Supplies SendReminder instances through Dagger's Factory interface, drawing the thread executor,
 * post-execution thread and EventRepository from three stored providers. Construction stores the
 * providers and does nothing else. Each get resolves the providers and builds a fresh use case.
 */
package sk.tortalor.bcd.domain.interaction.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.EventRepository;

public final class SendReminder_Factory implements Factory<SendReminder> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<EventRepository> repoProvider;

  public SendReminder_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SendReminder get() {
    // Delegates to provideInstance, so both paths build the object the same way, and every call
    // yields a new SendReminder.
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SendReminder provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Providers are read left to right in constructor parameter order: ThreadExecutor,
    // PostExecutionThread, EventRepository.
    return new SendReminder(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SendReminder_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<EventRepository> repoProvider) {
    // Static entry point that wraps the providers without resolving any of them.
    return new SendReminder_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static SendReminder newSendReminder(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      EventRepository repo) {
    // Skips the providers entirely and passes ready objects straight to the SendReminder
    // constructor.
    return new SendReminder(threadExecutor, postExecutionThread, repo);
  }
}
