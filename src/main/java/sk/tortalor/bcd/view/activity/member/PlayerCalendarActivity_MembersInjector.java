/*
 * Fills the presenter field of a PlayerCalendarActivity. injectMembers pulls a fresh value from
 * the provider on each call and assigns it through injectPresenter. The class sits in the same
 * package because the field is package-visible. create simply wraps a provider in a new injector.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PlayerCalendarPresenter;

public final class PlayerCalendarActivity_MembersInjector implements MembersInjector<PlayerCalendarActivity> {
  private final Provider<PlayerCalendarPresenter> presenterProvider;

  public PlayerCalendarActivity_MembersInjector(Provider<PlayerCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerCalendarActivity> create(Provider<PlayerCalendarPresenter> presenterProvider) {
    return new PlayerCalendarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerCalendarActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerCalendarActivity instance, PlayerCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
