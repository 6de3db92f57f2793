/*
 * Fills the presenter field of a CheckAttendanceActivity: injectMembers obtains an
 * EditEventAttendancePresenter from the held Provider and passes it to the static injectPresenter,
 * which assigns the package-visible field directly.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.EditEventAttendancePresenter;

public final class CheckAttendanceActivity_MembersInjector implements MembersInjector<CheckAttendanceActivity> {
  private final Provider<EditEventAttendancePresenter> presenterProvider;

  public CheckAttendanceActivity_MembersInjector(
      Provider<EditEventAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckAttendanceActivity> create(
      Provider<EditEventAttendancePresenter> presenterProvider) {
    return new CheckAttendanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckAttendanceActivity instance) {
    // The provider is queried on each injection, so whether repeated calls get the same presenter
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckAttendanceActivity instance,
      EditEventAttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
