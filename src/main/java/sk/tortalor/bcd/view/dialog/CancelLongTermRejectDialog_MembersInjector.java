/*
 * Dagger members injector that fills the presenter field of a CancelLongTermRejectDialog.
 * injectMembers asks the provider for a presenter on each call and passes it to injectPresenter,
 * which writes the package-private field directly.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MemberCalendarPresenter;

public final class CancelLongTermRejectDialog_MembersInjector implements MembersInjector<CancelLongTermRejectDialog> {
  private final Provider<MemberCalendarPresenter> presenterProvider;

  public CancelLongTermRejectDialog_MembersInjector(Provider<MemberCalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CancelLongTermRejectDialog> create(Provider<MemberCalendarPresenter> presenterProvider) {
    return new CancelLongTermRejectDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CancelLongTermRejectDialog instance) {
    // Whether this returns a fresh or a shared presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CancelLongTermRejectDialog instance, MemberCalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
