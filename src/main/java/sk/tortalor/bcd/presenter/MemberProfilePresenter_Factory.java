/*
 * Dagger factory for MemberProfilePresenter, whose constructor is package-private, so these static
 * builders share its package. get() resolves the four providers on every call through
 * provideInstance, passing the profile getter, update, leave-team and dress-code use cases in
 * constructor order. create wraps providers into a factory, and newMemberProfilePresenter takes
 * use cases that are already built.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.AddDressCode;
import sk.tortalor.bcd.domain.interaction.member.GetProfile;
import sk.tortalor.bcd.domain.interaction.member.LeaveTeam;
import sk.tortalor.bcd.domain.interaction.member.UpdateMember;

public final class MemberProfilePresenter_Factory
    implements Factory<MemberProfilePresenter> {
  private final Provider<GetProfile> getProfileProvider;

  private final Provider<UpdateMember> updateProvider;

  private final Provider<LeaveTeam> leaveTeamProvider;

  private final Provider<AddDressCode> dressNumberProvider;

  public MemberProfilePresenter_Factory(Provider<GetProfile> getProfileProvider,
      Provider<UpdateMember> updateProvider, Provider<LeaveTeam> leaveTeamProvider,
      Provider<AddDressCode> dressNumberProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProvider = updateProvider;
    this.leaveTeamProvider = leaveTeamProvider;
    this.dressNumberProvider = dressNumberProvider;
  }

  @Override
  public MemberProfilePresenter get() {
    return provideInstance(getProfileProvider, updateProvider, leaveTeamProvider, dressNumberProvider);
  }

  public static MemberProfilePresenter provideInstance(
      Provider<GetProfile> getProfileProvider, Provider<UpdateMember> updateProvider,
      Provider<LeaveTeam> leaveTeamProvider, Provider<AddDressCode> dressNumberProvider) {
    // Providers are resolved left to right on each build, so each presenter gets whatever
    // instances the providers return at that moment, new or shared depending on how they are
    // scoped.
    return new MemberProfilePresenter(
        getProfileProvider.get(), updateProvider.get(), leaveTeamProvider.get(), dressNumberProvider.get());
  }

  public static MemberProfilePresenter_Factory create(
      Provider<GetProfile> getProfileProvider, Provider<UpdateMember> updateProvider,
      Provider<LeaveTeam> leaveTeamProvider, Provider<AddDressCode> dressNumberProvider) {
    return new MemberProfilePresenter_Factory(
        getProfileProvider, updateProvider, leaveTeamProvider, dressNumberProvider);
  }

  public static MemberProfilePresenter newMemberProfilePresenter(
      GetProfile getProfile, UpdateMember update, LeaveTeam leaveTeam, AddDressCode dressNumber) {
    return new MemberProfilePresenter(getProfile, update, leaveTeam, dressNumber);
  }
}
