/*
 * Fills ParentDashboardActivity's two presenter fields, a ProfilePresenter and a
 * MembersEventsPresenter, from their Providers. injectMembers asks each provider for an instance
 * on every call, the profile presenter first and then the events one. The static inject methods
 * write the non-private fields directly, so they also work with instances obtained another way.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MembersEventsPresenter;
import sk.tortalor.bcd.presenter.ProfilePresenter;

public final class ParentDashboardActivity_MembersInjector implements MembersInjector<ParentDashboardActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<MembersEventsPresenter> eventsPresenterProvider;

  public ParentDashboardActivity_MembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<MembersEventsPresenter> eventsPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsPresenterProvider = eventsPresenterProvider;
  }

  public static MembersInjector<ParentDashboardActivity> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<MembersEventsPresenter> eventsPresenterProvider) {
    return new ParentDashboardActivity_MembersInjector(presenterProvider, eventsPresenterProvider);
  }

  @Override
  public void injectMembers(ParentDashboardActivity instance) {
    // Nothing here caches the result; whether get() returns a new or a shared instance depends on
    // the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectEventsPresenter(instance, eventsPresenterProvider.get());
  }

  public static void injectPresenter(
      ParentDashboardActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventsPresenter(
      ParentDashboardActivity instance,
      MembersEventsPresenter eventsPresenter) {
    instance.eventsPresenter = eventsPresenter;
  }
}
