/*
 * Dagger members injector that assigns a CreateTeamPresenter from a Provider to
 * CreateTeamActivity's presenter field. Each injectMembers call takes a fresh get() from the
 * provider, and the provider's scope decides whether that is a new instance.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.CreateTeamPresenter;

public final class CreateTeamActivity_MembersInjector implements MembersInjector<CreateTeamActivity> {
  private final Provider<CreateTeamPresenter> presenterProvider;

  public CreateTeamActivity_MembersInjector(Provider<CreateTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTeamActivity> create(
      Provider<CreateTeamPresenter> presenterProvider) {
    return new CreateTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTeamActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the field directly; presenter must stay visible to this package.
   */
  public static void injectPresenter(CreateTeamActivity instance, CreateTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
