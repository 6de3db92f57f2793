/*
 * Supplies PlayerAttributesPresenter instances from providers of the GetAttributes and
 * AddAttributes use cases. get() passes the stored providers to provideInstance, which draws one
 * instance from each. create builds the factory, and newPlayerAttributesPresenter takes use cases
 * that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.AddAttributes;
import sk.tortalor.bcd.domain.interaction.event.GetAttributes;

public final class PlayerAttributesPresenter_Factory implements Factory<PlayerAttributesPresenter> {
  private final Provider<GetAttributes> getAttributesProvider;

  private final Provider<AddAttributes> addAttributesProvider;

  public PlayerAttributesPresenter_Factory(Provider<GetAttributes> getAttributesProvider,
                                           Provider<AddAttributes> addAttributesProvider) {
    this.getAttributesProvider = getAttributesProvider;
    this.addAttributesProvider = addAttributesProvider;
  }

  /**
   * Resolves both providers on every call, so repeated calls yield separate presenters, each
   * holding whatever instances the providers return.
   */
  @Override
  public PlayerAttributesPresenter get() {
    return provideInstance(getAttributesProvider, addAttributesProvider);
  }

  public static PlayerAttributesPresenter provideInstance(
      Provider<GetAttributes> getAttributesProvider,
      Provider<AddAttributes> addAttributesProvider) {
    return new PlayerAttributesPresenter(getAttributesProvider.get(), addAttributesProvider.get());
  }

  public static PlayerAttributesPresenter_Factory create(
      Provider<GetAttributes> getAttributesProvider,
      Provider<AddAttributes> addAttributesProvider) {
    return new PlayerAttributesPresenter_Factory(getAttributesProvider, addAttributesProvider);
  }

  /**
   * The argument order follows the presenter constructor: the reading use case first, then the
   * adding one.
   */
  public static PlayerAttributesPresenter newPlayerAttributesPresenter(GetAttributes getAttributes,
                                                                       AddAttributes addAttributes) {
    return new PlayerAttributesPresenter(getAttributes, addAttributes);
  }
}
