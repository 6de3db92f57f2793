/*
 * Supplies JoinTeamPresenter instances from a held Join provider. get() resolves a Join through
 * provideInstance on each call, create wraps a provider, and newJoinTeamPresenter builds from a
 * ready Join. Being in the same package lets it call the presenter's package-private constructor.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.Join;

public final class JoinTeamPresenter_Factory implements Factory<JoinTeamPresenter> {
  private final Provider<Join> joinProvider;

  public JoinTeamPresenter_Factory(Provider<Join> joinProvider) {
    this.joinProvider = joinProvider;
  }

  @Override
  public JoinTeamPresenter get() {
    return provideInstance(joinProvider);
  }

  public static JoinTeamPresenter provideInstance(Provider<Join> joinProvider) {
    return new JoinTeamPresenter(joinProvider.get());
  }

  public static JoinTeamPresenter_Factory create(Provider<Join> joinProvider) {
    return new JoinTeamPresenter_Factory(joinProvider);
  }

  public static JoinTeamPresenter newJoinTeamPresenter(Join join) {
    return new JoinTeamPresenter(join);
  }
}
