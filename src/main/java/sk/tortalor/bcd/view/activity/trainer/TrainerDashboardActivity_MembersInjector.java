/*
 * Sets the dashboard activity's ProfilePresenter field from a Provider. create builds the
 * injector, and injectMembers pulls one presenter from the provider and assigns it through the
 * static injectPresenter.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ProfilePresenter;

public final class TrainerDashboardActivity_MembersInjector
    implements MembersInjector<TrainerDashboardActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public TrainerDashboardActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerDashboardActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new TrainerDashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerDashboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrainerDashboardActivity instance, ProfilePresenter presenter) {
    // Direct field assignment requires presenter to have package or wider visibility in the
    // dashboard activity.
    instance.presenter = presenter;
  }
}
