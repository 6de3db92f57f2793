/*
 * Dagger Factory that builds AddChildPresenter from providers of its two use cases. get() passes
 * both providers to provideInstance, which asks each provider for its value and calls the
 * constructor. create wraps a pair of providers in a factory, and newAddChildPresenter builds a
 * presenter straight from ready use case instances.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.CreateMember;
import sk.tortalor.bcd.domain.interaction.member.UpdateMember;

public final class AddChildPresenter_Factory implements Factory<AddChildPresenter> {
  private final Provider<CreateMember> createProvider;

  private final Provider<UpdateMember> updateProvider;

  public AddChildPresenter_Factory(
      Provider<CreateMember> createProvider, Provider<UpdateMember> updateProvider) {
    this.createProvider = createProvider;
    this.updateProvider = updateProvider;
  }

  @Override
  public AddChildPresenter get() {
    return provideInstance(createProvider, updateProvider);
  }

  public static AddChildPresenter provideInstance(
      Provider<CreateMember> createProvider, Provider<UpdateMember> updateProvider) {
    // A new presenter is constructed on every call; the providers decide whether the use cases
    // themselves are shared.
    return new AddChildPresenter(createProvider.get(), updateProvider.get());
  }

  public static AddChildPresenter_Factory create(
      Provider<CreateMember> createProvider, Provider<UpdateMember> updateProvider) {
    return new AddChildPresenter_Factory(createProvider, updateProvider);
  }

  /**
   * Same constructor call as provideInstance, for callers that already hold the use cases rather
   * than providers.
   */
  public static AddChildPresenter newAddChildPresenter(
      CreateMember create, UpdateMember update) {
    return new AddChildPresenter(create, update);
  }
}
