/*
 * Dagger Factory for AddParentPresenter. get() delegates to provideInstance, which pulls an
 * AddParent from the stored provider and constructs the presenter. create wraps a provider, and
 * newAddParentPresenter takes an AddParent directly.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.AddParent;

public final class AddParentPresenter_Factory implements Factory<AddParentPresenter> {
  private final Provider<AddParent> addParentProvider;

  public AddParentPresenter_Factory(Provider<AddParent> addParentProvider) {
    this.addParentProvider = addParentProvider;
  }

  @Override
  public AddParentPresenter get() {
    return provideInstance(addParentProvider);
  }

  /**
   * Static, so the provider is read at call time; each call builds a new presenter.
   */
  public static AddParentPresenter provideInstance(Provider<AddParent> addParentProvider) {
    return new AddParentPresenter(addParentProvider.get());
  }

  public static AddParentPresenter_Factory create(Provider<AddParent> addParentProvider) {
    return new AddParentPresenter_Factory(addParentProvider);
  }

  public static AddParentPresenter newAddParentPresenter(AddParent addParent) {
    return new AddParentPresenter(addParent);
  }
}
