/*
 * Supplies PlayerRegistrationActivity with its presenter. injectMembers takes a RegisterPresenter
 * from the provider and passes it to injectPresenter, which assigns the activity's presenter field
 * directly. The static injectPresenter can also be called on its own with a presenter already at
 * hand.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.RegisterPresenter;

public final class PlayerRegistrationActivity_MembersInjector implements MembersInjector<PlayerRegistrationActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public PlayerRegistrationActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayerRegistrationActivity> create(Provider<RegisterPresenter> presenterProvider) {
      return new PlayerRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayerRegistrationActivity instance) {
    // The provider is asked on each injection, so the instance depends on how the provider was set
    // up.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayerRegistrationActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
