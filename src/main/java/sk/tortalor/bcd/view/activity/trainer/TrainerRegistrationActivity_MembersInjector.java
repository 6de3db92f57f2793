/*
 * Fills TrainerRegistrationActivity's presenter field from a Provider of RegisterPresenter. The
 * constructor, or create, stores the provider. injectMembers takes one presenter from it and hands
 * it to the static injectPresenter, which just assigns the field.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.RegisterPresenter;

public final class TrainerRegistrationActivity_MembersInjector implements MembersInjector<TrainerRegistrationActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public TrainerRegistrationActivity_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerRegistrationActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new TrainerRegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerRegistrationActivity instance) {
    // A fresh get on each call, so sharing across calls depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrainerRegistrationActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}
