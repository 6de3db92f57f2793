/*
 * Produces the PostExecutionThread binding by delegating to
 * ApplicationModule.providePostExecutionThread. get() calls provideInstance, which takes a
 * UIThread from uiThreadProvider and passes it to proxyProvidePostExecutionThread. That method
 * calls the module and rejects a null result. The factory itself keeps no thread instance between
 * calls.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.UIThread;
import sk.tortalor.bcd.domain.executor.PostExecutionThread;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module, uiThreadProvider);
  }

  public static PostExecutionThread provideInstance(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    // A fresh uiThreadProvider.get() happens on every call, so any sharing of the UIThread depends
    // on that provider.
    return proxyProvidePostExecutionThread(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread proxyProvidePostExecutionThread(
      ApplicationModule instance, UIThread uiThread) {
    return Preconditions.checkNotNull(
        instance.providePostExecutionThread(uiThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
