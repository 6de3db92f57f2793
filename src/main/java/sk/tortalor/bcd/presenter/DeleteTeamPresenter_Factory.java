/*
 * Supplies DeleteTeamPresenter instances for Dagger from a provider of the team deletion use case.
 * get delegates to provideInstance, which resolves the provider once per call and builds a new
 * presenter. create only wraps a provider, and newDeleteTeamPresenter builds a presenter from a
 * use case already in hand.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.DeleteTeam;

public final class DeleteTeamPresenter_Factory implements Factory<DeleteTeamPresenter> {
  private final Provider<DeleteTeam> deleteTeamProvider;

  public DeleteTeamPresenter_Factory(Provider<DeleteTeam> deleteTeamProvider) {
    this.deleteTeamProvider = deleteTeamProvider;
  }

  @Override
  public DeleteTeamPresenter get() {
    return provideInstance(deleteTeamProvider);
  }

  public static DeleteTeamPresenter provideInstance(Provider<DeleteTeam> deleteTeamProvider) {
    return new DeleteTeamPresenter(deleteTeamProvider.get());
  }

  public static DeleteTeamPresenter_Factory create(Provider<DeleteTeam> deleteTeamProvider) {
    return new DeleteTeamPresenter_Factory(deleteTeamProvider);
  }

  public static DeleteTeamPresenter newDeleteTeamPresenter(DeleteTeam deleteTeam) {
    return new DeleteTeamPresenter(deleteTeam);
  }
}
