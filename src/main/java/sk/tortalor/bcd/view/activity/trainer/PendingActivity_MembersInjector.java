/*
 * Fills the two interactor fields of a PendingActivity from Dagger providers. injectMembers takes
 * one value from each provider on every call and assigns it through the static helpers, which also
 * let a single field be set on its own. The fields are package-private, so this class sits in the
 * same package as the activity.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetPending;
import sk.tortalor.bcd.domain.interaction.me.ProcessPending;

public final class PendingActivity_MembersInjector implements MembersInjector<PendingActivity> {
  private final Provider<GetPending> getPendingProvider;

  private final Provider<ProcessPending> processPendingProvider;

  public PendingActivity_MembersInjector(
      Provider<GetPending> getPendingProvider,
      Provider<ProcessPending> processPendingProvider) {
    this.getPendingProvider = getPendingProvider;
    this.processPendingProvider = processPendingProvider;
  }

  public static MembersInjector<PendingActivity> create(
      Provider<GetPending> getPendingProvider,
      Provider<ProcessPending> processPendingProvider) {
    return new PendingActivity_MembersInjector(getPendingProvider, processPendingProvider);
  }

  @Override
  public void injectMembers(PendingActivity instance) {
    // Each provider is asked for a value on every injection, not once per injector.
    injectGetPending(instance, getPendingProvider.get());
    injectProcessPending(instance, processPendingProvider.get());
  }

  public static void injectGetPending(PendingActivity instance, GetPending getPending) {
    instance.getPending = getPending;
  }

  public static void injectProcessPending(PendingActivity instance, ProcessPending processPending) {
    instance.processPending = processPending;
  }
}
