/*
 * Builds ClubMembersPresenter instances for Dagger from three providers: one for fetching club
 * members, one for deleting a club member and one for getting today's long-term rejects. The
 * constructor and create only store the providers, and nothing is resolved until get or
 * provideInstance runs. Each get call resolves all three providers and passes the results to a new
 * presenter, so the presenter receives whatever instances those providers hand out at that moment.
 * newClubMembersPresenter skips the providers for callers that already hold the use cases.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.DeleteClubMember;
import sk.tortalor.bcd.domain.interaction.team.FetchClubMembers;
import sk.tortalor.bcd.domain.interaction.team.GetTodayLongTermRejects;

public final class ClubMembersPresenter_Factory implements Factory<ClubMembersPresenter> {
  private final Provider<FetchClubMembers> fetchMembersProvider;

  private final Provider<DeleteClubMember> deleteMemberProvider;

  private final Provider<GetTodayLongTermRejects> getRejectsProvider;

  public ClubMembersPresenter_Factory(Provider<FetchClubMembers> fetchMembersProvider,
      Provider<DeleteClubMember> deleteMemberProvider,
      Provider<GetTodayLongTermRejects> getRejectsProvider) {
    this.fetchMembersProvider = fetchMembersProvider;
    this.deleteMemberProvider = deleteMemberProvider;
    this.getRejectsProvider = getRejectsProvider;
  }

  @Override
  public ClubMembersPresenter get() {
    // Delegates to the static provideInstance, so injected construction and static construction
    // build the presenter on the same path.
    return provideInstance(fetchMembersProvider, deleteMemberProvider, getRejectsProvider);
  }

  public static ClubMembersPresenter provideInstance(Provider<FetchClubMembers> fetchMembersProvider,
      Provider<DeleteClubMember> deleteMemberProvider,
      Provider<GetTodayLongTermRejects> getRejectsProvider) {
    return new ClubMembersPresenter(fetchMembersProvider.get(), deleteMemberProvider.get(), getRejectsProvider.get());
  }

  public static ClubMembersPresenter_Factory create(Provider<FetchClubMembers> fetchMembersProvider,
      Provider<DeleteClubMember> deleteMemberProvider,
      Provider<GetTodayLongTermRejects> getRejectsProvider) {
    return new ClubMembersPresenter_Factory(fetchMembersProvider, deleteMemberProvider, getRejectsProvider);
  }

  public static ClubMembersPresenter newClubMembersPresenter(FetchClubMembers fetchClubMembers,
      DeleteClubMember deleteClubMember, GetTodayLongTermRejects getTodayLongTermRejects) {
    return new ClubMembersPresenter(fetchClubMembers, deleteClubMember, getTodayLongTermRejects);
  }
}
