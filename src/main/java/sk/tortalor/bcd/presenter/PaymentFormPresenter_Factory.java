/*
 * Dagger factory for PaymentFormPresenter, built from providers of the create and update payment
 * use cases. get() resolves both providers on every call through provideInstance, so each
 * presenter is new. create wraps the providers into a factory, and newPaymentFormPresenter takes
 * built use cases. These builders live in the presenter's package because its constructor is
 * package-private.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.CreatePayment;
import sk.tortalor.bcd.domain.interaction.team.UpdatePayment;

public final class PaymentFormPresenter_Factory
    implements Factory<PaymentFormPresenter> {
  private final Provider<CreatePayment> createPaymentProvider;

  private final Provider<UpdatePayment> updatePaymentProvider;

  public PaymentFormPresenter_Factory(
      Provider<CreatePayment> createPaymentProvider,
      Provider<UpdatePayment> updatePaymentProvider) {
    this.createPaymentProvider = createPaymentProvider;
    this.updatePaymentProvider = updatePaymentProvider;
  }

  @Override
  public PaymentFormPresenter get() {
    return provideInstance(createPaymentProvider, updatePaymentProvider);
  }

  public static PaymentFormPresenter provideInstance(
      Provider<CreatePayment> createPaymentProvider,
      Provider<UpdatePayment> updatePaymentProvider) {
    // Create comes first and update second, matching the constructor's parameter order; the types
    // differ, so swapping them would not compile.
    return new PaymentFormPresenter(createPaymentProvider.get(), updatePaymentProvider.get());
  }

  public static PaymentFormPresenter_Factory create(
      Provider<CreatePayment> createPaymentProvider,
      Provider<UpdatePayment> updatePaymentProvider) {
    return new PaymentFormPresenter_Factory(createPaymentProvider, updatePaymentProvider);
  }

  public static PaymentFormPresenter newPaymentFormPresenter(
      CreatePayment createPayment, UpdatePayment updatePayment) {
    return new PaymentFormPresenter(createPayment, updatePayment);
  }
}
