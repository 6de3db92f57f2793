/*
 * Supplies a LongTermRejectedActivity with its attendance presenter: injectMembers takes one
 * instance from the stored provider and hands it to the static injectPresenter, which writes the
 * activity's presenter field directly.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.EventAttendancePresenter;

public final class LongTermRejectedActivity_MembersInjector implements MembersInjector<LongTermRejectedActivity> {
  private final Provider<EventAttendancePresenter> presenterProvider;

  public LongTermRejectedActivity_MembersInjector(
      Provider<EventAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LongTermRejectedActivity> create(
      Provider<EventAttendancePresenter> presenterProvider) {
    return new LongTermRejectedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LongTermRejectedActivity instance) {
    // The provider is asked on every call, so injecting twice replaces the field with whatever it
    // returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LongTermRejectedActivity instance, EventAttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
