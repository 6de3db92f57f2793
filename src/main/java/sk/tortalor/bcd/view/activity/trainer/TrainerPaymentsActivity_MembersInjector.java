/*
 * Fills TrainerPaymentsActivity's presenter field from a Provider of PaymentsPresenter. The
 * constructor, or create, stores the provider. injectMembers takes one presenter from it and
 * passes it to the static injectPresenter, which only assigns the package-visible field.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.PaymentsPresenter;

public final class TrainerPaymentsActivity_MembersInjector implements MembersInjector<TrainerPaymentsActivity> {
  private final Provider<PaymentsPresenter> presenterProvider;

  public TrainerPaymentsActivity_MembersInjector(Provider<PaymentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerPaymentsActivity> create(Provider<PaymentsPresenter> presenterProvider) {
    return new TrainerPaymentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerPaymentsActivity instance) {
    // Each call asks the provider again, so whether the instance is shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrainerPaymentsActivity instance, PaymentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
