/*
 * Fills the calendar fragment's two injected presenter fields from Dagger providers. injectMembers
 * takes an instance from each provider when it is called and assigns it through the static
 * setters, which write the fields directly, so those fields cannot be private.
 */
package sk.tortalor.bcd.view.fragment.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.FetchEventsPresenter;
import sk.tortalor.bcd.presenter.MemberCalendarPresenter;

public final class TeamCalendarFragment_MembersInjector
    implements MembersInjector<TeamCalendarFragment> {
  private final Provider<FetchEventsPresenter> presenterProvider;

  private final Provider<MemberCalendarPresenter> calendarPresenterProvider;

  public TeamCalendarFragment_MembersInjector(
      Provider<FetchEventsPresenter> presenterProvider,
      Provider<MemberCalendarPresenter> calendarPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.calendarPresenterProvider = calendarPresenterProvider;
  }

  public static MembersInjector<TeamCalendarFragment> create(
      Provider<FetchEventsPresenter> presenterProvider,
      Provider<MemberCalendarPresenter> calendarPresenterProvider) {
    return new TeamCalendarFragment_MembersInjector(presenterProvider, calendarPresenterProvider);
  }

  @Override
  public void injectMembers(TeamCalendarFragment instance) {
    // Each call does a fresh get() on both providers; whether that yields a new or a shared
    // presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectCalendarPresenter(instance, calendarPresenterProvider.get());
  }

  public static void injectPresenter(
      TeamCalendarFragment instance, FetchEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCalendarPresenter(
      TeamCalendarFragment instance, MemberCalendarPresenter calendarPresenter) {
    instance.calendarPresenter = calendarPresenter;
  }
}
