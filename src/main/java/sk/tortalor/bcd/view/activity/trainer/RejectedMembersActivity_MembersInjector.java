/*
 * Injects an EventAttendancePresenter into the presenter field of a RejectedMembersActivity. A
 * value is taken from the provider on each injectMembers call and set through the static
 * injectPresenter, which can also be called directly.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.EventAttendancePresenter;

public final class RejectedMembersActivity_MembersInjector implements MembersInjector<RejectedMembersActivity> {
  private final Provider<EventAttendancePresenter> presenterProvider;

  public RejectedMembersActivity_MembersInjector(
      Provider<EventAttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RejectedMembersActivity> create(
      Provider<EventAttendancePresenter> presenterProvider) {
    return new RejectedMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RejectedMembersActivity instance) {
    // One provider lookup per injection; whether the same presenter comes back each time depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      RejectedMembersActivity instance, EventAttendancePresenter presenter) {
    instance.presenter = presenter;
  }
}
