/*
 * Sets PaymentsActivity's presenter field from a Provider, calling get once per injectMembers
 * call. The static create and injectPresenter let callers build the injector or set the field
 * without holding an instance.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PaymentsPresenter;

public final class PaymentsActivity_MembersInjector implements MembersInjector<PaymentsActivity> {
  private final Provider<PaymentsPresenter> presenterProvider;

  public PaymentsActivity_MembersInjector(Provider<PaymentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<PaymentsPresenter> presenterProvider) {
    return new PaymentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentsActivity instance, PaymentsPresenter presenter) {
    // Writes the package-visible field directly, which is why presenter in PaymentsActivity cannot
    // be private.
    instance.presenter = presenter;
  }
}
