/*
 * Builds IndexMembersPresenter instances from three providers, for EventAttendance, SendReminder
 * and CommitChanges. get() routes through the static provideInstance, which resolves each provider
 * and passes the results to the constructor in attendance, reminder, commit order. create wraps
 * the three providers into a factory, while newIndexMembersPresenter skips providers entirely.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.CommitChanges;
import sk.tortalor.bcd.domain.interaction.event.EventAttendance;
import sk.tortalor.bcd.domain.interaction.event.SendReminder;

public final class IndexMembersPresenter_Factory implements Factory<IndexMembersPresenter> {
  private final Provider<EventAttendance> eventAttendanceProvider;

  private final Provider<SendReminder> sendReminderProvider;

  private final Provider<CommitChanges> commitChangesProvider;

  public IndexMembersPresenter_Factory(Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    this.eventAttendanceProvider = eventAttendanceProvider;
    this.sendReminderProvider = sendReminderProvider;
    this.commitChangesProvider = commitChangesProvider;
  }

  @Override
  public IndexMembersPresenter get() {
    // get() and any caller holding the providers share this one path, so dependencies are resolved
    // the same way in both cases.
    return provideInstance(eventAttendanceProvider, sendReminderProvider, commitChangesProvider);
  }

  public static IndexMembersPresenter provideInstance(
      Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    // All three providers are asked anew on every call. Shared instances appear only if a provider
    // itself returns the same object.
    return new IndexMembersPresenter(
        eventAttendanceProvider.get(), sendReminderProvider.get(), commitChangesProvider.get());
  }

  public static IndexMembersPresenter_Factory create(
      Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    return new IndexMembersPresenter_Factory(
        eventAttendanceProvider, sendReminderProvider, commitChangesProvider);
  }

  /**
   * Takes ready use cases, so no provider is consulted; this serves callers that hold instances
   * rather than providers.
   */
  public static IndexMembersPresenter newIndexMembersPresenter(EventAttendance eventAttendance,
      SendReminder sendReminder, CommitChanges commitChanges) {
    return new IndexMembersPresenter(eventAttendance, sendReminder, commitChanges);
  }
}
