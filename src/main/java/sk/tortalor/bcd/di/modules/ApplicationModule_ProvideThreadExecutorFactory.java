/*
 * Supplies a ThreadExecutor for injection by taking a JobExecutor from its provider and passing it
 * to ApplicationModule.provideThreadExecutor. get() delegates to the static provideInstance, which
 * resolves the provider once per call and forwards to proxyProvideThreadExecutor. Code already
 * holding a module and a JobExecutor can call that proxy directly and skip the factory object.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.data.executor.JobExecutor;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(
      ApplicationModule instance, JobExecutor jobExecutor) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        instance.provideThreadExecutor(jobExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
