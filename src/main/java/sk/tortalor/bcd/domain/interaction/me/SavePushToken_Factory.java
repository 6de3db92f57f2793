/*
 * Produces SavePushToken instances for Dagger from three javax.inject providers, whose types match
 * SavePushToken's constructor arguments: ThreadExecutor, PostExecutionThread, MeRepository. get
 * delegates to provideInstance, which resolves each provider once and calls that constructor.
 * create wraps the providers in a factory, and newSavePushToken accepts values that are already
 * resolved. The executor provider field is named executorProvider here.
 */
package sk.tortalor.bcd.domain.interaction.me;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.MeRepository;

public final class SavePushToken_Factory implements Factory<SavePushToken> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> executionThreadProvider;

  private final Provider<MeRepository> repoProvider;

  public SavePushToken_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    this.executorProvider = executorProvider;
    this.executionThreadProvider = executionThreadProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SavePushToken get() {
    // A new SavePushToken is constructed on every call. Nothing is cached in the factory, so
    // dependency reuse depends on what the providers hand back.
    return provideInstance(executorProvider, executionThreadProvider, repoProvider);
  }

  public static SavePushToken provideInstance(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    // Provider values are passed in constructor order. Reordering them would not compile, because
    // the three parameter types differ.
    return new SavePushToken(
        executorProvider.get(), executionThreadProvider.get(), repoProvider.get());
  }

  public static SavePushToken_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> executionThreadProvider,
      Provider<MeRepository> repoProvider) {
    return new SavePushToken_Factory(executorProvider, executionThreadProvider, repoProvider);
  }

  /**
   * Skips the providers. mExecutor, executionThread and repository are handed unchanged to the
   * SavePushToken constructor.
   */
  public static SavePushToken newSavePushToken(
      ThreadExecutor mExecutor, PostExecutionThread executionThread, MeRepository repository) {
    return new SavePushToken(mExecutor, executionThread, repository);
  }
}
