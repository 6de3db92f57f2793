/*
 * Supplies the Service held by a ServiceModule. Both get() and provideInstance end in
 * proxyProvideService, which reads the Service through the module's provideService.
 */
package sk.tortalor.bcd.di.modules;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideInstance(module);
  }

  public static Service provideInstance(ServiceModule module) {
    return proxyProvideService(module);
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideServiceFactory(module);
  }

  public static Service proxyProvideService(ServiceModule instance) {
    // A module built with a null Service makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
