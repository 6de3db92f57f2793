/*
 * Creates ProfilePresenter for Dagger from providers of its four use cases: profile fetch, profile
 * update, member removal and pending count. get() passes the stored providers to provideInstance,
 * which resolves each one and calls the package-private constructor in its parameter order.
 * create() makes a factory from providers, and newProfilePresenter builds a presenter from
 * instances the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetPendingCount;
import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.me.RemoveMember;
import sk.tortalor.bcd.domain.interaction.me.UpdateProfile;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<GetProfile> getMeProvider;

  private final Provider<UpdateProfile> updateProvider;

  private final Provider<RemoveMember> removeMemberProvider;

  private final Provider<GetPendingCount> getPendingCountProvider;

  public ProfilePresenter_Factory(
      Provider<GetProfile> getMeProvider,
      Provider<UpdateProfile> updateProvider,
      Provider<RemoveMember> removeMemberProvider,
      Provider<GetPendingCount> getPendingCountProvider) {
    this.getMeProvider = getMeProvider;
    this.updateProvider = updateProvider;
    this.removeMemberProvider = removeMemberProvider;
    this.getPendingCountProvider = getPendingCountProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Builds a new presenter on each call, and the providers are resolved at that point.
    return provideInstance(getMeProvider, updateProvider, removeMemberProvider, getPendingCountProvider);
  }

  public static ProfilePresenter provideInstance(
      Provider<GetProfile> getMeProvider,
      Provider<UpdateProfile> updateProvider,
      Provider<RemoveMember> removeMemberProvider,
      Provider<GetPendingCount> getPendingCountProvider) {
    // Order follows the constructor: getMe, update, removeMember, getPendingCount.
    return new ProfilePresenter(getMeProvider.get(), updateProvider.get(), removeMemberProvider.get(), getPendingCountProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<GetProfile> getMeProvider,
      Provider<UpdateProfile> updateProvider,
      Provider<RemoveMember> removeMemberProvider,
      Provider<GetPendingCount> getPendingCountProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new ProfilePresenter_Factory(getMeProvider, updateProvider, removeMemberProvider, getPendingCountProvider);
  }

  /**
   * Takes resolved use cases directly, with no provider involved.
   */
  public static ProfilePresenter newProfilePresenter(
      GetProfile getMe,
      UpdateProfile update,
      RemoveMember removeMember,
      GetPendingCount getPendingCount) {
    return new ProfilePresenter(getMe, update, removeMember, getPendingCount);
  }
}
