/*
 * Builds ResetPasswordPresenter instances from a provider of the reset use case, so each get call
 * asks the provider for a use case and wraps it in a new presenter.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.ResetPassword;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPassword> usecaseProvider;

  public ResetPasswordPresenter_Factory(Provider<ResetPassword> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return provideInstance(usecaseProvider);
  }

  /**
   * Shared by get; the provider is queried here, at call time, not when the factory is created.
   */
  public static ResetPasswordPresenter provideInstance(Provider<ResetPassword> usecaseProvider) {
    return new ResetPasswordPresenter(usecaseProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(Provider<ResetPassword> usecaseProvider) {
    return new ResetPasswordPresenter_Factory(usecaseProvider);
  }

  public static ResetPasswordPresenter newResetPasswordPresenter(ResetPassword usecase) {
    return new ResetPasswordPresenter(usecase);
  }
}
