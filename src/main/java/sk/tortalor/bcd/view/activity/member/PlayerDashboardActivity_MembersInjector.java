/*
 * Fills the presenter field of a PlayerDashboardActivity. injectMembers pulls a fresh value from
 * the provider on each call and assigns it through injectPresenter. The class sits in the same
 * package because the field is package-visible. create simply wraps a provider in a new injector.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MemberProfilePresenter;

public final class PlayerDashboardActivity_MembersInjector implements MembersInjector<PlayerDashboardActivity> {
  private final Provider<MemberProfilePresenter> presenterProvider;

  public PlayerDashboardActivity_MembersInjector(Provider<MemberProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerDashboardActivity> create(Provider<MemberProfilePresenter> presenterProvider) {
    return new PlayerDashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerDashboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerDashboardActivity instance, MemberProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
