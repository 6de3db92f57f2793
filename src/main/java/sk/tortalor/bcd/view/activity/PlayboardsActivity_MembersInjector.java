/*
 * Fills the presenter field of a PlayboardsActivity. The constructor and create only store the
 * provider, so no presenter is fetched until injectMembers runs. Each injectMembers call takes one
 * instance from the provider and passes it to injectPresenter, which writes the package-visible
 * field directly.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PlayboardsPresenter;

public final class PlayboardsActivity_MembersInjector implements MembersInjector<PlayboardsActivity> {
  private final Provider<PlayboardsPresenter> presenterProvider;

  public PlayboardsActivity_MembersInjector(Provider<PlayboardsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayboardsActivity> create(Provider<PlayboardsPresenter> presenterProvider) {
    return new PlayboardsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayboardsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlayboardsActivity instance, PlayboardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
