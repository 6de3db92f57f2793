/*
 * Hands ViewPaymentActivity its presenter: injectMembers pulls a MemberPaymentPresenter from the
 * provider and writes it straight into the activity's package-visible field, which is why this
 * class lives in the same package.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MemberPaymentPresenter;

public final class ViewPaymentActivity_MembersInjector
    implements MembersInjector<ViewPaymentActivity> {
  private final Provider<MemberPaymentPresenter> presenterProvider;

  public ViewPaymentActivity_MembersInjector(Provider<MemberPaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ViewPaymentActivity> create(
      Provider<MemberPaymentPresenter> presenterProvider) {
    return new ViewPaymentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ViewPaymentActivity instance) {
    // Each call takes a new value from the provider; whether that is a new or a shared presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ViewPaymentActivity instance, MemberPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
