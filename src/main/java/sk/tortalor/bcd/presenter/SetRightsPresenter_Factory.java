/*
 * Creates SetRightsPresenter objects for injection, pulling a SetRights use case from its provider
 * on every get, so each presenter receives whatever instance the provider returns at that moment.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.SetRights;

public final class SetRightsPresenter_Factory implements Factory<SetRightsPresenter> {
  private final Provider<SetRights> rightsProvider;

  public SetRightsPresenter_Factory(Provider<SetRights> rightsProvider) {
    this.rightsProvider = rightsProvider;
  }

  @Override
  public SetRightsPresenter get() {
    return provideInstance(rightsProvider);
  }

  public static SetRightsPresenter provideInstance(Provider<SetRights> rightsProvider) {
    return new SetRightsPresenter(rightsProvider.get());
  }

  public static SetRightsPresenter_Factory create(Provider<SetRights> rightsProvider) {
    return new SetRightsPresenter_Factory(rightsProvider);
  }

  /**
   * Skips the provider and wraps a use case the caller already holds.
   */
  public static SetRightsPresenter newSetRightsPresenter(SetRights rights) {
    return new SetRightsPresenter(rights);
  }
}
