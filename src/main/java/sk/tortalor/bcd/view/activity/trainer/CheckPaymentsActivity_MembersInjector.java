/*
 * Fills the presenter field of a CheckPaymentsActivity: injectMembers takes a
 * CheckPaymentsPresenter from the held Provider and hands it to the static injectPresenter, which
 * writes the package-visible field directly.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.CheckPaymentsPresenter;

public final class CheckPaymentsActivity_MembersInjector implements MembersInjector<CheckPaymentsActivity> {
  private final Provider<CheckPaymentsPresenter> presenterProvider;

  public CheckPaymentsActivity_MembersInjector(Provider<CheckPaymentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckPaymentsActivity> create(
      Provider<CheckPaymentsPresenter> presenterProvider) {
    return new CheckPaymentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPaymentsActivity instance) {
    // A new get() on every injection; whether presenters are shared depends on the provider's
    // binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckPaymentsActivity instance,
      CheckPaymentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
