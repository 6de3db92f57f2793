/*
 * Supplies PlayerProfilePresenter instances to Dagger from eight providers, one for each use case
 * the presenter needs. get() forwards the stored providers to provideInstance, which calls get()
 * on each one and passes the results to the constructor in its exact parameter order. create()
 * builds the factory from providers, and newPlayerProfilePresenter builds a presenter directly
 * from use cases that are already built. The presenter constructor is package-private, so these
 * static methods can reach it only because they share its package.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.event.GetAttributes;
import sk.tortalor.bcd.domain.interaction.member.GetAllDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetAllStats;
import sk.tortalor.bcd.domain.interaction.member.GetDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetPaymentStatus;
import sk.tortalor.bcd.domain.interaction.member.GetProfile;
import sk.tortalor.bcd.domain.interaction.member.GetStats;
import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentStatus;

public final class PlayerProfilePresenter_Factory implements Factory<PlayerProfilePresenter> {
  private final Provider<GetDocuments> getDocumentsProvider;

  private final Provider<GetStats> getStatsProvider;

  private final Provider<GetProfile> getProfileProvider;

  private final Provider<GetAttributes> getAttributesProvider;

  /**
   * Feeds the presenter's getMemberPaymentStatus parameter, which the presenter stores in its
   * getPaymentStatus field.
   */
  private final Provider<GetMemberPaymentStatus> getPaymentStatusProvider;

  private final Provider<GetAllStats> getAllStatsProvider;

  private final Provider<GetAllDocuments> getAllDocumentsProvider;

  /**
   * Provides GetPaymentStatus, which the presenter keeps as getAllPaymentStatus and runs when the
   * team uuid is null.
   */
  private final Provider<GetPaymentStatus> getAllPaymentStatusProvider;

  public PlayerProfilePresenter_Factory(
      Provider<GetDocuments> getDocumentsProvider,
      Provider<GetStats> getStatsProvider,
      Provider<GetProfile> getProfileProvider,
      Provider<GetAttributes> getAttributesProvider,
      Provider<GetMemberPaymentStatus> getPaymentStatusProvider,
      Provider<GetAllStats> getAllStatsProvider,
      Provider<GetAllDocuments> getAllDocumentsProvider,
      Provider<GetPaymentStatus> getAllPaymentStatusProvider) {
    this.getDocumentsProvider = getDocumentsProvider;
    this.getStatsProvider = getStatsProvider;
    this.getProfileProvider = getProfileProvider;
    this.getAttributesProvider = getAttributesProvider;
    this.getPaymentStatusProvider = getPaymentStatusProvider;
    this.getAllStatsProvider = getAllStatsProvider;
    this.getAllDocumentsProvider = getAllDocumentsProvider;
    this.getAllPaymentStatusProvider = getAllPaymentStatusProvider;
  }

  @Override
  public PlayerProfilePresenter get() {
    // Builds a new presenter on every call and resolves all eight providers at that point.
    return provideInstance(getDocumentsProvider, getStatsProvider, getProfileProvider, getAttributesProvider, getPaymentStatusProvider, getAllStatsProvider, getAllDocumentsProvider, getAllPaymentStatusProvider);
  }

  public static PlayerProfilePresenter provideInstance(
      Provider<GetDocuments> getDocumentsProvider,
      Provider<GetStats> getStatsProvider,
      Provider<GetProfile> getProfileProvider,
      Provider<GetAttributes> getAttributesProvider,
      Provider<GetMemberPaymentStatus> getPaymentStatusProvider,
      Provider<GetAllStats> getAllStatsProvider,
      Provider<GetAllDocuments> getAllDocumentsProvider,
      Provider<GetPaymentStatus> getAllPaymentStatusProvider) {
    // Order must follow the constructor: documents, stats, profile, attributes, member payment
    // status, all stats, all documents, payment status. The two payment types differ, so a swap
    // here would not compile.
    return new PlayerProfilePresenter(
        getDocumentsProvider.get(),
        getStatsProvider.get(),
        getProfileProvider.get(),
        getAttributesProvider.get(),
        getPaymentStatusProvider.get(),
        getAllStatsProvider.get(),
        getAllDocumentsProvider.get(),
        getAllPaymentStatusProvider.get());
  }

  /**
   * Wires the factory with providers only; none of them is resolved until get() is called.
   */
  public static PlayerProfilePresenter_Factory create(
      Provider<GetDocuments> getDocumentsProvider,
      Provider<GetStats> getStatsProvider,
      Provider<GetProfile> getProfileProvider,
      Provider<GetAttributes> getAttributesProvider,
      Provider<GetMemberPaymentStatus> getPaymentStatusProvider,
      Provider<GetAllStats> getAllStatsProvider,
      Provider<GetAllDocuments> getAllDocumentsProvider,
      Provider<GetPaymentStatus> getAllPaymentStatusProvider) {
    return new PlayerProfilePresenter_Factory(getDocumentsProvider, getStatsProvider, getProfileProvider, getAttributesProvider, getPaymentStatusProvider, getAllStatsProvider, getAllDocumentsProvider, getAllPaymentStatusProvider);
  }

  /**
   * Skips providers: the caller supplies use cases that are already built, in the constructor's
   * parameter order.
   */
  public static PlayerProfilePresenter newPlayerProfilePresenter(
      GetDocuments getDocuments,
      GetStats getStats,
      GetProfile getProfile,
      GetAttributes getAttributes,
      GetMemberPaymentStatus getMemberPaymentStatus,
      GetAllStats getAllStats,
      GetAllDocuments getAllDocuments,
      GetPaymentStatus getAllPaymentStatus) {
    return new PlayerProfilePresenter(getDocuments, getStats, getProfile, getAttributes, getMemberPaymentStatus, getAllStats, getAllDocuments, getAllPaymentStatus);
  }
}
