/*
 * Adapts an ActivityModule to Dagger's Factory. get() and provideInstance() both go through
 * proxyActivity, which calls the module's activity() and rejects a null result with a
 * NullPointerException. A module built with a null Activity therefore fails at the first get(),
 * not when this factory is created.
 */
package sk.tortalor.bcd.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity held by an ActivityModule and re-reads it from the module on every get().
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity proxyActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
