/*
 * Fills PermissionsEditActivity's presenter field from a Provider, calling get once per
 * injectMembers call. This is how the activity's inject method receives its SetRightsPresenter.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.SetRightsPresenter;

public final class PermissionsEditActivity_MembersInjector implements MembersInjector<PermissionsEditActivity> {
  private final Provider<SetRightsPresenter> presenterProvider;

  public PermissionsEditActivity_MembersInjector(Provider<SetRightsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PermissionsEditActivity> create(
      Provider<SetRightsPresenter> presenterProvider) {
    return new PermissionsEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PermissionsEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PermissionsEditActivity instance, SetRightsPresenter presenter) {
    // This is a direct field write, so presenter in the activity must stay non-private.
    instance.presenter = presenter;
  }
}
