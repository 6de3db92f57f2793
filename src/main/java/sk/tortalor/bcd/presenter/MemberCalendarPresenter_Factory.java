/*
 * Builds MemberCalendarPresenter instances for Dagger from four providers of member use cases. The
 * instance get() resolves each provider at call time and hands the results to the constructor
 * through provideInstance, so every call yields a new presenter built from whatever those
 * providers return. create wraps providers into a reusable factory, while
 * newMemberCalendarPresenter skips providers and takes ready objects. The constructor argument
 * order is fixed: long-term rejects getter, cancel, events status, then all LTRs.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.CancelLongTermReject;
import sk.tortalor.bcd.domain.interaction.member.GetAllLTRs;
import sk.tortalor.bcd.domain.interaction.member.GetEventsStatus;
import sk.tortalor.bcd.domain.interaction.member.GetLongTermRejects;

public final class MemberCalendarPresenter_Factory
    implements Factory<MemberCalendarPresenter> {
  /**
   * Providers are kept unresolved here; each is queried only when a presenter is built, not when
   * the factory is constructed.
   */
  private final Provider<GetLongTermRejects> getRejectsProvider;

  private final Provider<CancelLongTermReject> cancelProvider;

  private final Provider<GetEventsStatus> getEventsStatusProvider;

  private final Provider<GetAllLTRs> getAllLTRsProvider;

  public MemberCalendarPresenter_Factory(
      Provider<GetLongTermRejects> getRejectsProvider,
      Provider<CancelLongTermReject> cancelProvider,
      Provider<GetEventsStatus> getEventsStatusProvider,
      Provider<GetAllLTRs> getAllLTRsProvider) {
    this.getRejectsProvider = getRejectsProvider;
    this.cancelProvider = cancelProvider;
    this.getEventsStatusProvider = getEventsStatusProvider;
    this.getAllLTRsProvider = getAllLTRsProvider;
  }

  @Override
  public MemberCalendarPresenter get() {
    // Delegates to the static path so the instance and static entry points build presenters the
    // same way.
    return provideInstance(
        getRejectsProvider, cancelProvider, getEventsStatusProvider, getAllLTRsProvider);
  }

  public static MemberCalendarPresenter provideInstance(
      Provider<GetLongTermRejects> getRejectsProvider,
      Provider<CancelLongTermReject> cancelProvider,
      Provider<GetEventsStatus> getEventsStatusProvider,
      Provider<GetAllLTRs> getAllLTRsProvider) {
    // Java evaluates arguments left to right, so the providers' get() calls, and any side effects
    // they have, happen in parameter order.
    return new MemberCalendarPresenter(
        getRejectsProvider.get(),
        cancelProvider.get(),
        getEventsStatusProvider.get(),
        getAllLTRsProvider.get());
  }

  public static MemberCalendarPresenter_Factory create(
      Provider<GetLongTermRejects> getRejectsProvider,
      Provider<CancelLongTermReject> cancelProvider,
      Provider<GetEventsStatus> getEventsStatusProvider,
      Provider<GetAllLTRs> getAllLTRsProvider) {
    return new MemberCalendarPresenter_Factory(
        getRejectsProvider, cancelProvider, getEventsStatusProvider, getAllLTRsProvider);
  }

  public static MemberCalendarPresenter newMemberCalendarPresenter(
      GetLongTermRejects getRejects,
      CancelLongTermReject cancel,
      GetEventsStatus getEventsStatus,
      GetAllLTRs getAllLTRs) {
    return new MemberCalendarPresenter(getRejects, cancel, getEventsStatus, getAllLTRs);
  }
}
