/*
 * Implements Dagger's Factory for CreatePayment by keeping one Provider per constructor
 * dependency. get forwards the stored providers to the static provideInstance, which pulls a
 * ThreadExecutor, a PostExecutionThread and a TeamRepository and passes them to the constructor in
 * that order. create wraps three providers in a new factory. newCreatePayment skips providers and
 * builds the use case from instances that already exist.
 */
package sk.tortalor.bcd.domain.interaction.team;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public final class CreatePayment_Factory implements Factory<CreatePayment> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<TeamRepository> repoProvider;

  public CreatePayment_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CreatePayment get() {
    // Each call yields a new CreatePayment; whether its dependencies are new or shared depends on
    // what the providers return.
    return provideInstance(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  public static CreatePayment provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    // Asks each provider for one value per built instance. The argument order matches the
    // constructor, and because the three parameter types differ, a mismatch would fail to compile.
    return new CreatePayment(
        threadExecutorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static CreatePayment_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<TeamRepository> repoProvider) {
    return new CreatePayment_Factory(
        threadExecutorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a CreatePayment without wrapping
   * them in providers.
   */
  public static CreatePayment newCreatePayment(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TeamRepository repository) {
    return new CreatePayment(threadExecutor, postExecutionThread, repository);
  }
}
