/*
 * Sets the calendar activity's presenter field by asking the given Provider for an instance. The
 * static injectPresenter assigns the field directly, so the field must not be private.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.TrainerCalendarPresenter;

public final class TrainerCalendarActivity_MembersInjector
    implements MembersInjector<TrainerCalendarActivity> {
  private final Provider<TrainerCalendarPresenter> presenterProvider;

  public TrainerCalendarActivity_MembersInjector(
      Provider<TrainerCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerCalendarActivity> create(
      Provider<TrainerCalendarPresenter> presenterProvider) {
    return new TrainerCalendarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerCalendarActivity instance) {
    // Fetches from the provider on each injection; whether it is a new or shared presenter depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrainerCalendarActivity instance, TrainerCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
