/*
 * Gives an AddChildActivity its presenter. injectMembers takes an AddChildPresenter from the
 * provider and assigns it through injectPresenter, which callers can also use directly with an
 * instance they already have.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.AddChildPresenter;

public final class AddChildActivity_MembersInjector
    implements MembersInjector<AddChildActivity> {
  private final Provider<AddChildPresenter> presenterProvider;

  public AddChildActivity_MembersInjector(
      Provider<AddChildPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddChildActivity> create(
      Provider<AddChildPresenter> presenterProvider) {
    return new AddChildActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddChildActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddChildActivity instance, AddChildPresenter presenter) {
    instance.presenter = presenter;
  }
}
