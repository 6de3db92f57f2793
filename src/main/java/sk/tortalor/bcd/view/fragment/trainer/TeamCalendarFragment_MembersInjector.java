/*
 * Fills the calendar fragment's two injected presenter fields from the providers it was built
 * with. injectMembers takes one value from each provider per call and assigns it straight to the
 * package-visible field.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.DeleteEventPresenter;
import sk.tortalor.bcd.presenter.FetchEventsPresenter;

public final class TeamCalendarFragment_MembersInjector implements MembersInjector<TeamCalendarFragment> {
  private final Provider<FetchEventsPresenter> presenterProvider;

  private final Provider<DeleteEventPresenter> deletePresenterProvider;

  public TeamCalendarFragment_MembersInjector(
      Provider<FetchEventsPresenter> presenterProvider,
      Provider<DeleteEventPresenter> deletePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.deletePresenterProvider = deletePresenterProvider;
  }

  public static MembersInjector<TeamCalendarFragment> create(
      Provider<FetchEventsPresenter> presenterProvider,
      Provider<DeleteEventPresenter> deletePresenterProvider) {
    return new TeamCalendarFragment_MembersInjector(presenterProvider, deletePresenterProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets new or shared presenters
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(TeamCalendarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDeletePresenter(instance, deletePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter fields must not be private.
   */
  public static void injectPresenter(TeamCalendarFragment instance, FetchEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeletePresenter(TeamCalendarFragment instance, DeleteEventPresenter deletePresenter) {
    instance.deletePresenter = deletePresenter;
  }
}
