/*
 * Lets Dagger set ChangePasswordActivity's presenter field. injectMembers asks the provider for a
 * ChangePasswordPresenter on each call and assigns it through the static injectPresenter, so the
 * field must stay non-private for this direct write.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ChangePasswordPresenter;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ChangePasswordPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordPresenter> presenterProvider) {  
      return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {  
    // A second injection calls get again; whether that yields a new presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordPresenter presenter) {  
    instance.presenter = presenter;
  }
}
