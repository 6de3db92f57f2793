/*
 * Supplies EditEventAttendancePresenter instances for Dagger from providers of the attendance read
 * and attendance update use cases. Both providers are stored at construction and resolved only
 * when get or provideInstance runs, once each per call, so each call yields a new presenter.
 * create only wraps the providers, and newEditEventAttendancePresenter builds a presenter from use
 * cases the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetAttendance;
import sk.tortalor.bcd.domain.interaction.event.UpdateAttendance;

public final class EditEventAttendancePresenter_Factory implements Factory<EditEventAttendancePresenter> {
  private final Provider<GetAttendance> getAttendanceProvider;

  private final Provider<UpdateAttendance> updateAttendanceProvider;

  public EditEventAttendancePresenter_Factory(Provider<GetAttendance> getAttendanceProvider,
      Provider<UpdateAttendance> updateAttendanceProvider) {
    this.getAttendanceProvider = getAttendanceProvider;
    this.updateAttendanceProvider = updateAttendanceProvider;
  }

  @Override
  public EditEventAttendancePresenter get() {
    return provideInstance(getAttendanceProvider, updateAttendanceProvider);
  }

  public static EditEventAttendancePresenter provideInstance(
      Provider<GetAttendance> getAttendanceProvider,
      Provider<UpdateAttendance> updateAttendanceProvider) {
    // GetAttendance is resolved before UpdateAttendance, in the same order as the presenter
    // constructor's parameters.
    return new EditEventAttendancePresenter(getAttendanceProvider.get(), updateAttendanceProvider.get());
  }

  public static EditEventAttendancePresenter_Factory create(
      Provider<GetAttendance> getAttendanceProvider,
      Provider<UpdateAttendance> updateAttendanceProvider) {
    return new EditEventAttendancePresenter_Factory(getAttendanceProvider, updateAttendanceProvider);
  }

  public static EditEventAttendancePresenter newEditEventAttendancePresenter(
      GetAttendance getAttendance, UpdateAttendance updateAttendance) {
    return new EditEventAttendancePresenter(getAttendance, updateAttendance);
  }
}
