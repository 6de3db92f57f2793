/*
 * Creates Pdf use cases from three stored providers. get() delegates to provideInstance, which
 * reads each provider once and passes the values to the Pdf constructor. create wraps providers
 * into a new factory, and newPdf bypasses providers for objects already in hand.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public final class Pdf_Factory implements Factory<Pdf> {
  /**
   * Each provider is consulted again on every get(); this factory keeps no resolved values.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<PlayboardRepository> repoProvider;

  public Pdf_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Every call constructs a new Pdf, so callers never share an instance through this method.
   */
  @Override
  public Pdf get() {
    return provideInstance(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * The order of provider reads follows the constructor: executor first, then execution thread,
   * then repository. An exception from one stops the rest.
   */
  public static Pdf provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Pdf(threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  /**
   * Static way to obtain the factory with the same provider order.
   */
  public static Pdf_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<PlayboardRepository> repoProvider) {
    return new Pdf_Factory(threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Builds directly from supplied objects without any provider.
   */
  public static Pdf newPdf(
      ThreadExecutor threadExecutor, PostExecutionThread executionThread, PlayboardRepository repo) {
    return new Pdf(threadExecutor, executionThread, repo);
  }
}
