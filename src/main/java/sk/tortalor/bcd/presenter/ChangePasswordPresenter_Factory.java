/*
 * Dagger Factory for ChangePasswordPresenter that holds a single ChangePassword provider. get()
 * delegates to provideInstance, which reads the provider and calls the constructor. create and
 * newChangePasswordPresenter build the factory or the presenter from the parts they are given.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.ChangePassword;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<ChangePassword> usecasseProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePassword> usecasseProvider) {
    this.usecasseProvider = usecasseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance(usecasseProvider);
  }

  public static ChangePasswordPresenter provideInstance(Provider<ChangePassword> usecasseProvider) {
    return new ChangePasswordPresenter(usecasseProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<ChangePassword> usecasseProvider) {
    return new ChangePasswordPresenter_Factory(usecasseProvider);
  }

  /**
   * Builds the presenter from an existing use case without going through a provider.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(ChangePassword usecasse) {
    return new ChangePasswordPresenter(usecasse);
  }
}
