/*
 * Injects a LoginPresenter into MainActivity's presenter field: the injector keeps a Provider, and
 * injectMembers asks it for a presenter on each call and hands that presenter to injectPresenter.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.LoginPresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the activity's presenter field to be visible within
   * this package.
   */
  public static void injectPresenter(MainActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
