/*
 * Dagger factory that builds a MemberPaymentPresenter from a single provider of
 * GetMemberPaymentDetails. get() resolves the provider on every call via provideInstance, so each
 * call yields a new presenter. create wraps a provider, and newMemberPaymentPresenter takes an
 * already built use case.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentDetails;

public final class MemberPaymentPresenter_Factory
    implements Factory<MemberPaymentPresenter> {
  private final Provider<GetMemberPaymentDetails> getDetailsProvider;

  public MemberPaymentPresenter_Factory(
      Provider<GetMemberPaymentDetails> getDetailsProvider) {
    this.getDetailsProvider = getDetailsProvider;
  }

  @Override
  public MemberPaymentPresenter get() {
    return provideInstance(getDetailsProvider);
  }

  public static MemberPaymentPresenter provideInstance(
      Provider<GetMemberPaymentDetails> getDetailsProvider) {
    // The provider is resolved at build time, not when the factory is created.
    return new MemberPaymentPresenter(getDetailsProvider.get());
  }

  public static MemberPaymentPresenter_Factory create(
      Provider<GetMemberPaymentDetails> getDetailsProvider) {
    return new MemberPaymentPresenter_Factory(getDetailsProvider);
  }

  public static MemberPaymentPresenter newMemberPaymentPresenter(
      GetMemberPaymentDetails getDetails) {
    return new MemberPaymentPresenter(getDetails);
  }
}
