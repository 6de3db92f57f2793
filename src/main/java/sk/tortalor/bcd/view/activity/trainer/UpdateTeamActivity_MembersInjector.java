/*
 * Gives UpdateTeamActivity its UploadTeamChangesPresenter. injectMembers asks the provider for an
 * instance on each call, and the static injectPresenter assigns it directly to the activity's
 * presenter field, so that field must be visible within this package.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.UploadTeamChangesPresenter;

public final class UpdateTeamActivity_MembersInjector implements MembersInjector<UpdateTeamActivity> {
  private final Provider<UploadTeamChangesPresenter> presenterProvider;

  public UpdateTeamActivity_MembersInjector(Provider<UploadTeamChangesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateTeamActivity> create(Provider<UploadTeamChangesPresenter> presenterProvider) {
      return new UpdateTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateTeamActivity instance) {
    UpdateTeamActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpdateTeamActivity instance, UploadTeamChangesPresenter presenter) {
    instance.presenter = presenter;
  }
}
