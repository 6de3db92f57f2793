/*
 * Gives an AddToTeamActivity its presenter. injectMembers takes a JoinTeamPresenter from the
 * provider and assigns it through injectPresenter, which can also be called directly with a
 * presenter the caller already has.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.JoinTeamPresenter;

public final class AddToTeamActivity_MembersInjector
    implements MembersInjector<AddToTeamActivity> {
  private final Provider<JoinTeamPresenter> presenterProvider;

  public AddToTeamActivity_MembersInjector(
      Provider<JoinTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddToTeamActivity> create(
      Provider<JoinTeamPresenter> presenterProvider) {
    return new AddToTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddToTeamActivity instance) {
    // Whether successive activities get the same presenter depends only on how the provider
    // answers get().
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AddToTeamActivity instance, JoinTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
