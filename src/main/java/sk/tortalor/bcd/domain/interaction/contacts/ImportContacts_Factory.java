/*
 * Creates ImportContacts use cases on demand from providers of the thread executor, the
 * post-execution thread and the contacts repository. create() wraps the three providers, and get()
 * passes them to the static provideInstance. provideInstance pulls one value from each provider
 * per call and hands them, in that order, to the ImportContacts constructor.
 */
package sk.tortalor.bcd.domain.interaction.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.ContactsRepository;

public final class ImportContacts_Factory implements Factory<ImportContacts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<ContactsRepository> repoProvider;

  public ImportContacts_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ImportContacts get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static ImportContacts provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    // Each call asks every provider again, so the factory itself never holds an ImportContacts
    // instance between calls.
    return new ImportContacts(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static ImportContacts_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<ContactsRepository> repoProvider) {
    return new ImportContacts_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds an ImportContacts directly from dependencies that are already resolved, with no
   * provider lookup.
   */
  public static ImportContacts newImportContacts(ThreadExecutor threadExecutor,
      PostExecutionThread executionThread, ContactsRepository repo) {
    return new ImportContacts(threadExecutor, executionThread, repo);
  }
}
