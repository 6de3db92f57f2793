/*
 * Supplies LongTermRejectPresenter instances from a held CreateLongTermReject provider. get()
 * resolves it through provideInstance each time, create wraps a provider, and
 * newLongTermRejectPresenter builds from a ready use case.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.CreateLongTermReject;

public final class LongTermRejectPresenter_Factory implements Factory<LongTermRejectPresenter> {
  private final Provider<CreateLongTermReject> createProvider;

  public LongTermRejectPresenter_Factory(Provider<CreateLongTermReject> createProvider) {
    this.createProvider = createProvider;
  }

  @Override
  public LongTermRejectPresenter get() {
    return provideInstance(createProvider);
  }

  public static LongTermRejectPresenter provideInstance(
      Provider<CreateLongTermReject> createProvider) {
    // A new presenter is built on every call, with whatever instance the provider returns.
    return new LongTermRejectPresenter(createProvider.get());
  }

  public static LongTermRejectPresenter_Factory create(
      Provider<CreateLongTermReject> createProvider) {
    return new LongTermRejectPresenter_Factory(createProvider);
  }

  public static LongTermRejectPresenter newLongTermRejectPresenter(CreateLongTermReject create) {
    return new LongTermRejectPresenter(create);
  }
}
