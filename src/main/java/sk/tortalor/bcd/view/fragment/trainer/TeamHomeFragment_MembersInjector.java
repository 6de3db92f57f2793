/*
 * Fills TeamHomeFragment's presenter field from a Provider, which is why that field is
 * package-visible rather than private. injectMembers asks the provider for an instance on each
 * call, so whether the presenter is shared or new depends on the provider's scope. injectPresenter
 * sets a given instance directly.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.UploadDocumentPresenter;

public final class TeamHomeFragment_MembersInjector implements
        MembersInjector<TeamHomeFragment> {
  private final Provider<UploadDocumentPresenter> presenterProvider;

  public TeamHomeFragment_MembersInjector(
      Provider<UploadDocumentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamHomeFragment> create(
      Provider<UploadDocumentPresenter> presenterProvider) {
    return new TeamHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamHomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TeamHomeFragment instance, UploadDocumentPresenter presenter) {
    instance.presenter = presenter;
  }
}
