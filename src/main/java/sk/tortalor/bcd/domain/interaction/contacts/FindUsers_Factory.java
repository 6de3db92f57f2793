/*
 * Builds FindUsers use cases for injection from three providers: the thread executor, the
 * post-execution thread and the contacts repository. get() forwards to the static provideInstance,
 * which asks each provider for a value on every call and passes the three values to the FindUsers
 * constructor in that order.
 */
package sk.tortalor.bcd.domain.interaction.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.ContactsRepository;

public final class FindUsers_Factory implements Factory<FindUsers> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<ContactsRepository> repoProvider;

  public FindUsers_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FindUsers get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static FindUsers provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    // Nothing is cached here. Whether repeated calls share objects depends only on how each
    // provider is scoped.
    return new FindUsers(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static FindUsers_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    return new FindUsers_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds a FindUsers directly from ready values, bypassing the providers, for code that already
   * holds all three dependencies.
   */
  public static FindUsers newFindUsers(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, ContactsRepository repo) {
    return new FindUsers(threadExecutor, executionThread, repo);
  }
}
