/*
 * Fills the two presenter fields of a PlaygroundPlanActivity, a TrainerEventsPresenter and a
 * ProfilePresenter, each from its own provider. The constructor and create only store the
 * providers. injectMembers takes one instance from each per call and writes them through the
 * static inject methods. Those methods can also set either field on its own.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ProfilePresenter;
import sk.tortalor.bcd.presenter.TrainerEventsPresenter;

public final class PlaygroundPlanActivity_MembersInjector
    implements MembersInjector<PlaygroundPlanActivity> {
  private final Provider<TrainerEventsPresenter> presenterProvider;

  private final Provider<ProfilePresenter> profilePresenterProvider;

  public PlaygroundPlanActivity_MembersInjector(
      Provider<TrainerEventsPresenter> presenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  public static MembersInjector<PlaygroundPlanActivity> create(
      Provider<TrainerEventsPresenter> presenterProvider,
      Provider<ProfilePresenter> profilePresenterProvider) {
    return new PlaygroundPlanActivity_MembersInjector(presenterProvider, profilePresenterProvider);
  }

  @Override
  public void injectMembers(PlaygroundPlanActivity instance) {
    // Both fields are written in the same call, so neither presenter is set until injectMembers
    // has run on the activity.
    injectPresenter(instance, presenterProvider.get());
    injectProfilePresenter(instance, profilePresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check, so whatever the caller passes
   * becomes the activity's presenter.
   */
  public static void injectPresenter(
      PlaygroundPlanActivity instance, TrainerEventsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfilePresenter(
      PlaygroundPlanActivity instance, ProfilePresenter profilePresenter) {
    instance.profilePresenter = profilePresenter;
  }
}
