/*
 * Gives a SelectPeopleDialog its ClubMembersPresenter. injectMembers asks the stored Provider for
 * one presenter on each call, and injectPresenter assigns it straight to the dialog's
 * package-visible field.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ClubMembersPresenter;

public final class SelectPeopleDialog_MembersInjector implements MembersInjector<SelectPeopleDialog> {
  private final Provider<ClubMembersPresenter> presenterProvider;

  public SelectPeopleDialog_MembersInjector(Provider<ClubMembersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPeopleDialog> create(Provider<ClubMembersPresenter> presenterProvider) {
    return new SelectPeopleDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectPeopleDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the field with a presenter it already holds, without a Provider.
   */
  public static void injectPresenter(SelectPeopleDialog instance, ClubMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
