/*
 * Fills the two presenter fields of a TeamHomeFragment from Dagger providers. injectMembers asks
 * each provider for an instance at call time and passes it to the matching static setter, which
 * only assigns the field. The static setters can also be called directly with presenters that
 * already exist.
 */
package sk.tortalor.bcd.view.fragment.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MemberProfilePresenter;
import sk.tortalor.bcd.presenter.UploadDocumentPresenter;

public final class TeamHomeFragment_MembersInjector implements MembersInjector<TeamHomeFragment> {
  private final Provider<UploadDocumentPresenter> presenterProvider;

  private final Provider<MemberProfilePresenter> profilePresenterProvider;

  public TeamHomeFragment_MembersInjector(
      Provider<UploadDocumentPresenter> presenterProvider,
      Provider<MemberProfilePresenter> profilePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<TeamHomeFragment> create(
      Provider<UploadDocumentPresenter> presenterProvider,
      Provider<MemberProfilePresenter> profilePresenterProvider) {
    return new TeamHomeFragment_MembersInjector(presenterProvider, profilePresenterProvider);
  }

  @Override
  public void injectMembers(TeamHomeFragment instance) {
    // Each injectMembers call runs get() again. Whether the fragment receives a new presenter or a
    // shared one depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  public static void injectPresenter(
      TeamHomeFragment instance, UploadDocumentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfilePresenter(
      TeamHomeFragment instance, MemberProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
