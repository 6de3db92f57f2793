/*
 * Gives an AddParentActivity its presenter. injectMembers takes an AddParentPresenter from the
 * provider and assigns it through injectPresenter, which can also be called directly with an
 * existing presenter instance.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.AddParentPresenter;

public final class AddParentActivity_MembersInjector
    implements MembersInjector<AddParentActivity> {
  private final Provider<AddParentPresenter> presenterProvider;

  public AddParentActivity_MembersInjector(
      Provider<AddParentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddParentActivity> create(
      Provider<AddParentPresenter> presenterProvider) {
    return new AddParentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddParentActivity instance) {
    // A new get() on each injection leaves instance sharing to whatever scope the provider has.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddParentActivity instance, AddParentPresenter presenter) {
    instance.presenter = presenter;
  }
}
