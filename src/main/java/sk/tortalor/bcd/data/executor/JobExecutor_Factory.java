/*
 * Supplies JobExecutor through Dagger's Factory interface: get(), provideInstance() and
 * newJobExecutor() each construct a new JobExecutor, and nothing here caches one.
 */
package sk.tortalor.bcd.data.executor;

import dagger.internal.Factory;

/**
 * No dependencies, so one shared factory instance serves every create() call.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return provideInstance();
  }

  public static JobExecutor provideInstance() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }

  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
