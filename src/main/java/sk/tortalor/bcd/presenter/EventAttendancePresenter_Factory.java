/*
 * Supplies EventAttendancePresenter instances for Dagger from three providers: event attendance,
 * sending a reminder and committing changes. The constructor and create only store the providers.
 * get delegates to provideInstance, which resolves each provider once per call and passes the
 * three results to a new presenter. newEventAttendancePresenter is for callers that already hold
 * all three use cases and bypasses the providers entirely.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.CommitChanges;
import sk.tortalor.bcd.domain.interaction.event.EventAttendance;
import sk.tortalor.bcd.domain.interaction.event.SendReminder;

public final class EventAttendancePresenter_Factory implements Factory<EventAttendancePresenter> {
  private final Provider<EventAttendance> eventAttendanceProvider;

  private final Provider<SendReminder> sendReminderProvider;

  private final Provider<CommitChanges> commitChangesProvider;

  public EventAttendancePresenter_Factory(Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    this.eventAttendanceProvider = eventAttendanceProvider;
    this.sendReminderProvider = sendReminderProvider;
    this.commitChangesProvider = commitChangesProvider;
  }

  @Override
  public EventAttendancePresenter get() {
    // Routing through the static provideInstance keeps injected construction and direct static
    // construction on the same code path.
    return provideInstance(eventAttendanceProvider, sendReminderProvider, commitChangesProvider);
  }

  public static EventAttendancePresenter provideInstance(
      Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    // The providers are resolved in argument order (attendance, reminder, then commit), matching
    // the presenter constructor.
    return new EventAttendancePresenter(eventAttendanceProvider.get(), sendReminderProvider.get(), commitChangesProvider.get());
  }

  public static EventAttendancePresenter_Factory create(
      Provider<EventAttendance> eventAttendanceProvider,
      Provider<SendReminder> sendReminderProvider,
      Provider<CommitChanges> commitChangesProvider) {
    return new EventAttendancePresenter_Factory(eventAttendanceProvider, sendReminderProvider, commitChangesProvider);
  }

  public static EventAttendancePresenter newEventAttendancePresenter(
      EventAttendance eventAttendance, SendReminder sendReminder, CommitChanges commitChanges) {
    return new EventAttendancePresenter(eventAttendance, sendReminder, commitChanges);
  }
}
