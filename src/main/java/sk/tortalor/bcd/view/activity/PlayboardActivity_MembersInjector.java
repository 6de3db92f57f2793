/*
 * PlayboardActivity_MembersInjector gives PlayboardActivity its presenter. Each injectMembers call
 * takes one PlayboardPresenter from the provider and writes it into the activity's package-visible
 * presenter field.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PlayboardPresenter;

public final class PlayboardActivity_MembersInjector implements MembersInjector<PlayboardActivity> {
  private final Provider<PlayboardPresenter> presenterProvider;

  public PlayboardActivity_MembersInjector(Provider<PlayboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayboardActivity> create(Provider<PlayboardPresenter> presenterProvider) {
    return new PlayboardActivity_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(PlayboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static form sets the field from a presenter the caller already holds, without going
   * through the provider.
   */
  public static void injectPresenter(PlayboardActivity instance, PlayboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
