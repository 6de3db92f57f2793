/*
 * Supplies a TrainerTeamActivity with its two presenters. create wraps a pair of providers, and
 * injectMembers takes one instance from each and writes it straight into the activity's fields
 * through the static inject helpers. Those fields are assigned directly rather than through
 * setters, so they must be visible from this package.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ProfilePresenter;
import sk.tortalor.bcd.presenter.UploadTeamChangesPresenter;

public final class TrainerTeamActivity_MembersInjector implements MembersInjector<TrainerTeamActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<UploadTeamChangesPresenter> changesPresenterProvider;

  public TrainerTeamActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider, Provider<UploadTeamChangesPresenter> changesPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.changesPresenterProvider = changesPresenterProvider;
  }

  public static MembersInjector<TrainerTeamActivity> create(Provider<ProfilePresenter> presenterProvider, Provider<UploadTeamChangesPresenter> changesPresenterProvider) {
      return new TrainerTeamActivity_MembersInjector(presenterProvider, changesPresenterProvider);
  }

  /**
   * Calls get() on each provider every time it runs, the profile presenter first and then the
   * changes presenter. Whether repeated calls hand back the same instances depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(TrainerTeamActivity instance) {
    TrainerTeamActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TrainerTeamActivity_MembersInjector.injectChangesPresenter(instance, changesPresenterProvider.get());
  }

  public static void injectPresenter(TrainerTeamActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChangesPresenter(TrainerTeamActivity instance, UploadTeamChangesPresenter changesPresenter) {
    instance.changesPresenter = changesPresenter;
  }
}
