/*
 * Supplies PlayerEventDetailActivity with its presenter. injectMembers asks the provider for a
 * PlayerEventPresenter and passes it to injectPresenter, which writes it straight into the
 * activity's presenter field. The static injectPresenter also lets a caller assign a presenter it
 * already holds without going through a provider.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PlayerEventPresenter;

public final class PlayerEventDetailActivity_MembersInjector implements MembersInjector<PlayerEventDetailActivity> {
  private final Provider<PlayerEventPresenter> presenterProvider;

  public PlayerEventDetailActivity_MembersInjector(Provider<PlayerEventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerEventDetailActivity> create(Provider<PlayerEventPresenter> presenterProvider) {
      return new PlayerEventDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerEventDetailActivity instance) {
    // The provider is queried on each call, so the activity gets whatever instance the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerEventDetailActivity instance, PlayerEventPresenter presenter) {
    instance.presenter = presenter;
  }
}
