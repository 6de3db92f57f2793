/*
 * Assigns a ClubMembersPresenter from its provider into the group fragment's presenter field,
 * asking the provider once per injectMembers call.
 */
package sk.tortalor.bcd.view.fragment.trainer;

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

  /**
   * Writes the field directly, so the field must stay visible within the package.
   */
  public static void injectPresenter(
      TeamGroupFragment instance, ClubMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
