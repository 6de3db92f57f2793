/*
 * Gives an AttributesActivity its presenter. injectMembers takes a PlayerAttributesPresenter from
 * the provider and assigns it through injectPresenter, which can also be called directly when a
 * presenter instance is already available.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PlayerAttributesPresenter;

public final class AttributesActivity_MembersInjector
    implements MembersInjector<AttributesActivity> {
  private final Provider<PlayerAttributesPresenter> presenterProvider;

  public AttributesActivity_MembersInjector(
      Provider<PlayerAttributesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttributesActivity> create(
      Provider<PlayerAttributesPresenter> presenterProvider) {
    return new AttributesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttributesActivity instance) {
    // Calling get() on each injection leaves any sharing of presenters to the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AttributesActivity instance, PlayerAttributesPresenter presenter) {
    instance.presenter = presenter;
  }
}
