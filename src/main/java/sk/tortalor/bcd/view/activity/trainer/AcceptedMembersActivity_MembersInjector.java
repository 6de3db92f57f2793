/*
 * Fills the presenter field of an AcceptedMembersActivity: injectMembers takes an
 * EventAttendancePresenter from the held Provider and passes it to the static injectPresenter,
 * which assigns the package-visible field directly, so the activity needs no setter.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.EventAttendancePresenter;

public final class AcceptedMembersActivity_MembersInjector implements MembersInjector<AcceptedMembersActivity> {
  private final Provider<EventAttendancePresenter> presenterProvider;

  public AcceptedMembersActivity_MembersInjector(Provider<EventAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AcceptedMembersActivity> create(
      Provider<EventAttendancePresenter> presenterProvider) {
    return new AcceptedMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AcceptedMembersActivity instance) {
    // The provider is asked on every injection, so whether two activities share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AcceptedMembersActivity instance,
      EventAttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
