/*
 * Builds PaymentsPresenter instances from three providers of payment use cases. The factory holds
 * the providers, and each get() passes them to provideInstance, which takes one object from every
 * provider and hands them to the presenter constructor. create wraps providers into a factory.
 * newPaymentsPresenter skips providers and takes use cases that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetAllPayments;
import sk.tortalor.bcd.domain.interaction.team.DeletePayment;
import sk.tortalor.bcd.domain.interaction.team.GetPayments;

public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  private final Provider<GetPayments> getPaymentsProvider;

  private final Provider<DeletePayment> deletePaymentProvider;

  private final Provider<GetAllPayments> getAllPaymentsProvider;

  public PaymentsPresenter_Factory(Provider<GetPayments> getPaymentsProvider,
                                   Provider<DeletePayment> deletePaymentProvider, Provider<GetAllPayments> getAllPaymentsProvider) {
    this.getPaymentsProvider = getPaymentsProvider;
    this.deletePaymentProvider = deletePaymentProvider;
    this.getAllPaymentsProvider = getAllPaymentsProvider;
  }

  /**
   * The factory caches nothing, so every call asks each provider again. Whether the use cases are
   * shared or fresh depends on how those providers are bound.
   */
  @Override
  public PaymentsPresenter get() {
    return provideInstance(getPaymentsProvider, deletePaymentProvider,
                           getAllPaymentsProvider);
  }

  public static PaymentsPresenter provideInstance(
      Provider<GetPayments> getPaymentsProvider,
      Provider<DeletePayment> deletePaymentProvider, Provider<GetAllPayments> getAllPaymentsProvider) {
    return new PaymentsPresenter(getPaymentsProvider.get(), deletePaymentProvider.get(),
                                 getAllPaymentsProvider.get());
  }

  public static PaymentsPresenter_Factory create(
      Provider<GetPayments> getPaymentsProvider,
      Provider<DeletePayment> deletePaymentProvider,
      Provider<GetAllPayments> getAllPaymentsProvider) {
    return new PaymentsPresenter_Factory(getPaymentsProvider, deletePaymentProvider,
                                         getAllPaymentsProvider);
  }

  /**
   * Used where the three use cases are already in hand. The argument order must match the
   * PaymentsPresenter constructor: team payments, delete, then all payments.
   */
  public static PaymentsPresenter newPaymentsPresenter(GetPayments getPayments,
                                                       DeletePayment deletePayment, GetAllPayments getAllPayments) {
    return new PaymentsPresenter(getPayments, deletePayment, getAllPayments);
  }
}
