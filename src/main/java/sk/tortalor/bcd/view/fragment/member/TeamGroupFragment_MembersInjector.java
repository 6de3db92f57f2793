/*
 * Injects a ClubMembersPresenter into a TeamGroupFragment: injectMembers takes one instance from
 * the provider per call and stores it through the static setter, which writes the fragment's
 * presenter field directly, so that field cannot be private.
 */
package sk.tortalor.bcd.view.fragment.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ClubMembersPresenter;

public final class TeamGroupFragment_MembersInjector
    implements MembersInjector<TeamGroupFragment> {
  private final Provider<ClubMembersPresenter> presenterProvider;

  public TeamGroupFragment_MembersInjector(
      Provider<ClubMembersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamGroupFragment> create(
      Provider<ClubMembersPresenter> presenterProvider) {
    return new TeamGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamGroupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TeamGroupFragment instance, ClubMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
