/*
 * Supplies CreateTeamPresenter instances for Dagger from a provider of the team creation use case.
 * get delegates to provideInstance, which resolves the provider once per call and builds a new
 * presenter. create just wraps a provider, and newCreateTeamPresenter builds a presenter from a
 * use case already in hand.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.CreateTeam;

public final class CreateTeamPresenter_Factory implements Factory<CreateTeamPresenter> {
  private final Provider<CreateTeam> createTeamProvider;

  public CreateTeamPresenter_Factory(Provider<CreateTeam> createTeamProvider) {
    this.createTeamProvider = createTeamProvider;
  }

  @Override
  public CreateTeamPresenter get() {
    return provideInstance(createTeamProvider);
  }

  public static CreateTeamPresenter provideInstance(Provider<CreateTeam> createTeamProvider) {
    return new CreateTeamPresenter(createTeamProvider.get());
  }

  public static CreateTeamPresenter_Factory create(Provider<CreateTeam> createTeamProvider) {
    return new CreateTeamPresenter_Factory(createTeamProvider);
  }

  public static CreateTeamPresenter newCreateTeamPresenter(CreateTeam createTeam) {
    return new CreateTeamPresenter(createTeam);
  }
}
