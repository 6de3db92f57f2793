/*
 * Creates RegisterPresenter for Dagger from providers of four use cases: Register, GetProfile,
 * SavePushToken and UpdateProfile. get() forwards the stored providers to provideInstance. That
 * method resolves each one and calls the presenter constructor in the order register, getMe,
 * savePushToken, update. create() builds the factory from providers, and newRegisterPresenter
 * builds a presenter from instances that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.me.SavePushToken;
import sk.tortalor.bcd.domain.interaction.me.UpdateProfile;
import sk.tortalor.bcd.domain.interaction.user.Register;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<Register> registerProvider;

  private final Provider<GetProfile> getMeProvider;

  /**
   * Supplies the push-token use case, which the presenter receives as its third constructor
   * argument.
   */
  private final Provider<SavePushToken> savePushProvider;

  private final Provider<UpdateProfile> updateProvider;

  public RegisterPresenter_Factory(
      Provider<Register> registerProvider,
      Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider,
      Provider<UpdateProfile> updateProvider) {
    this.registerProvider = registerProvider;
    this.getMeProvider = getMeProvider;
    this.savePushProvider = savePushProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call gives a new presenter and resolves the providers at that moment.
    return provideInstance(registerProvider, getMeProvider, savePushProvider, updateProvider);
  }

  public static RegisterPresenter provideInstance(
      Provider<Register> registerProvider,
      Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider,
      Provider<UpdateProfile> updateProvider) {
    return new RegisterPresenter(registerProvider.get(), getMeProvider.get(), savePushProvider.get(), updateProvider.get());
  }

  public static RegisterPresenter_Factory create(
      Provider<Register> registerProvider,
      Provider<GetProfile> getMeProvider,
      Provider<SavePushToken> savePushProvider,
      Provider<UpdateProfile> updateProvider) {
    // Only keeps the providers; none is resolved before get() is called.
    return new RegisterPresenter_Factory(registerProvider, getMeProvider, savePushProvider, updateProvider);
  }

  /**
   * For callers that already hold the four use cases; no provider is involved.
   */
  public static RegisterPresenter newRegisterPresenter(
      Register register,
      GetProfile getMe,
      SavePushToken savePushToken,
      UpdateProfile update) {
    return new RegisterPresenter(register, getMe, savePushToken, update);
  }
}
