/*
 * Supplies UIThread objects for Dagger; get, provideInstance and newUIThread each build a new one,
 * and this factory keeps none of them.
 */
package sk.tortalor.bcd;

import dagger.internal.Factory;

public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    return provideInstance();
  }

  public static UIThread provideInstance() {
    return new UIThread();
  }

  /**
   * Always hands back the single shared factory, which holds no state.
   */
  public static UIThread_Factory create() {
    return INSTANCE;
  }

  public static UIThread newUIThread() {
    return new UIThread();
  }
}
