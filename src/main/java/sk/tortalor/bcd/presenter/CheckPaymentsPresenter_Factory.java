/*
 * Dagger Factory for CheckPaymentsPresenter that keeps one provider for each of its five use
 * cases: payment list, club members, single payment, status saving and reminder sending. get()
 * hands all five providers to provideInstance, which reads each one and passes the values to the
 * constructor in the same order. create builds the factory from providers, and
 * newCheckPaymentsPresenter skips providers when the use cases already exist.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.FetchClubMembers;
import sk.tortalor.bcd.domain.interaction.team.GetPayment;
import sk.tortalor.bcd.domain.interaction.team.GetPayments;
import sk.tortalor.bcd.domain.interaction.team.SavePaymentStatus;
import sk.tortalor.bcd.domain.interaction.team.SendPaymentReminder;

public final class CheckPaymentsPresenter_Factory implements Factory<CheckPaymentsPresenter> {
  private final Provider<GetPayments> getPaymentsProvider;

  private final Provider<FetchClubMembers> getMembersProvider;

  private final Provider<GetPayment> getPaymentProvider;

  private final Provider<SavePaymentStatus> savePaymentStatusProvider;

  private final Provider<SendPaymentReminder> sendReminderProvider;

  /**
   * Providers are only stored here; their values are read when get or provideInstance runs.
   */
  public CheckPaymentsPresenter_Factory(
      Provider<GetPayments> getPaymentsProvider,
      Provider<FetchClubMembers> getMembersProvider,
      Provider<GetPayment> getPaymentProvider,
      Provider<SavePaymentStatus> savePaymentStatusProvider,
      Provider<SendPaymentReminder> sendReminderProvider) {
    this.getPaymentsProvider = getPaymentsProvider;
    this.getMembersProvider = getMembersProvider;
    this.getPaymentProvider = getPaymentProvider;
    this.savePaymentStatusProvider = savePaymentStatusProvider;
    this.sendReminderProvider = sendReminderProvider;
  }

  @Override
  public CheckPaymentsPresenter get() {
    // Each call builds a new presenter.
    return provideInstance(
        getPaymentsProvider, getMembersProvider, getPaymentProvider, savePaymentStatusProvider, sendReminderProvider);
  }

  public static CheckPaymentsPresenter provideInstance(
      Provider<GetPayments> getPaymentsProvider,
      Provider<FetchClubMembers> getMembersProvider,
      Provider<GetPayment> getPaymentProvider,
      Provider<SavePaymentStatus> savePaymentStatusProvider,
      Provider<SendPaymentReminder> sendReminderProvider) {
    // Argument order follows the presenter constructor, and because every provider type differs, a
    // mismatch fails to compile.
    return new CheckPaymentsPresenter(
        getPaymentsProvider.get(),
        getMembersProvider.get(),
        getPaymentProvider.get(),
        savePaymentStatusProvider.get(),
        sendReminderProvider.get());
  }

  public static CheckPaymentsPresenter_Factory create(
      Provider<GetPayments> getPaymentsProvider,
      Provider<FetchClubMembers> getMembersProvider,
      Provider<GetPayment> getPaymentProvider,
      Provider<SavePaymentStatus> savePaymentStatusProvider,
      Provider<SendPaymentReminder> sendReminderProvider) {
    return new CheckPaymentsPresenter_Factory(
        getPaymentsProvider, getMembersProvider, getPaymentProvider, savePaymentStatusProvider, sendReminderProvider);
  }

  /**
   * Direct construction for callers that already hold all five use cases.
   */
  public static CheckPaymentsPresenter newCheckPaymentsPresenter(
      GetPayments getPayments,
      FetchClubMembers getMembers,
      GetPayment getPayment,
      SavePaymentStatus savePaymentStatus,
      SendPaymentReminder sendReminder) {
    return new CheckPaymentsPresenter(getPayments, getMembers, getPayment, savePaymentStatus, sendReminder);
  }
}
