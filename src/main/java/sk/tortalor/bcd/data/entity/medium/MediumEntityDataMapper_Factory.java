/*
 * Dagger factory for the medium mapper, which needs no dependencies. One factory instance is
 * shared, and each get call builds a new mapper.
 */
package sk.tortalor.bcd.data.entity.medium;

import dagger.internal.Factory;

public final class MediumEntityDataMapper_Factory implements Factory<MediumEntityDataMapper> {
  /**
   * The factory holds no state, so create always returns this one instance.
   */
  private static final MediumEntityDataMapper_Factory INSTANCE = new MediumEntityDataMapper_Factory();

  @Override
  public MediumEntityDataMapper get() {
    return provideInstance();
  }

  public static MediumEntityDataMapper provideInstance() {
    return new MediumEntityDataMapper();
  }

  public static MediumEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static MediumEntityDataMapper newMediumEntityDataMapper() {
    return new MediumEntityDataMapper();
  }
}
