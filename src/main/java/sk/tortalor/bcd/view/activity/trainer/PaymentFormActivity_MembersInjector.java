/*
 * Fills a PaymentFormActivity's presenter field: injectMembers fetches one presenter from the
 * stored provider and passes it to the static injectPresenter, which assigns it directly. The
 * activity's onCreate calls setView on that presenter right after injecting, so injection must
 * complete before that call.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PaymentFormPresenter;

public final class PaymentFormActivity_MembersInjector implements MembersInjector<PaymentFormActivity> {
  private final Provider<PaymentFormPresenter> presenterProvider;

  public PaymentFormActivity_MembersInjector(Provider<PaymentFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentFormActivity> create(
      Provider<PaymentFormPresenter> presenterProvider) {
    return new PaymentFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFormActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PaymentFormActivity instance, PaymentFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
