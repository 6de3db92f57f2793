/*
 * Fills the presenter field of a ResetPasswordActivity. The constructor and create only keep the
 * provider. Each injectMembers call takes one presenter from it and passes it to injectPresenter.
 * injectPresenter writes the package-visible field directly and can also be called alone to set
 * the field.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ResetPasswordPresenter;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
