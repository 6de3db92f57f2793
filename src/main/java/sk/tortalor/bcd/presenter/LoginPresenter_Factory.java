/*
 * Builds LoginPresenter instances from four providers, for Login, CheckAuth, GetProfile (held as
 * getMeProvider) and SavePushToken. get() calls the static provideInstance, which resolves the
 * providers in that order and passes the results to the constructor. create wraps the four
 * providers, and newLoginPresenter builds from instances directly.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.me.SavePushToken;
import sk.tortalor.bcd.domain.interaction.user.CheckAuth;
import sk.tortalor.bcd.domain.interaction.user.Login;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Login> loginProvider;

  private final Provider<CheckAuth> checkAuthProvider;

  private final Provider<GetProfile> getMeProvider;

  private final Provider<SavePushToken> savePushProvider;

  public LoginPresenter_Factory(Provider<Login> loginProvider,
      Provider<CheckAuth> checkAuthProvider, Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider) {
    this.loginProvider = loginProvider;
    this.checkAuthProvider = checkAuthProvider;
    this.getMeProvider = getMeProvider;
    this.savePushProvider = savePushProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(loginProvider, checkAuthProvider, getMeProvider, savePushProvider);
  }

  public static LoginPresenter provideInstance(Provider<Login> loginProvider,
      Provider<CheckAuth> checkAuthProvider, Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider) {
    // Every call resolves all four providers anew, so the presenter receives whatever each one
    // hands out at that moment.
    return new LoginPresenter(
        loginProvider.get(), checkAuthProvider.get(), getMeProvider.get(), savePushProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Login> loginProvider,
      Provider<CheckAuth> checkAuthProvider, Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider) {
    return new LoginPresenter_Factory(loginProvider, checkAuthProvider, getMeProvider, savePushProvider);
  }

  /**
   * No provider is involved; the caller supplies all four use cases.
   */
  public static LoginPresenter newLoginPresenter(Login login, CheckAuth checkAuth,
      GetProfile getMe, SavePushToken savePush) {
    return new LoginPresenter(login, checkAuth, getMe, savePush);
  }
}
