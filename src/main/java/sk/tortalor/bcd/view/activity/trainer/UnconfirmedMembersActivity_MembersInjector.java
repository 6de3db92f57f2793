/*
 * Fills UnconfirmedMembersActivity's presenter field from an EventAttendancePresenter provider.
 * Each injectMembers call takes one instance from the provider and assigns it through the static
 * injectPresenter. That helper can also be called directly with a ready presenter.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.EventAttendancePresenter;

public final class UnconfirmedMembersActivity_MembersInjector implements MembersInjector<UnconfirmedMembersActivity> {
  private final Provider<EventAttendancePresenter> presenterProvider;

  public UnconfirmedMembersActivity_MembersInjector(Provider<EventAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnconfirmedMembersActivity> create(Provider<EventAttendancePresenter> presenterProvider) {
      return new UnconfirmedMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnconfirmedMembersActivity instance) {
    UnconfirmedMembersActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnconfirmedMembersActivity instance, EventAttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
