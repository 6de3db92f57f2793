/*
 * Dagger members injector that sets CreateEventActivity's presenterCreate field from a Provider.
 * injectMembers asks the provider on every call, so whether separate activities share one
 * presenter depends on the provider's scope.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.CreateEventPresenter;

public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity> {
  private final Provider<CreateEventPresenter> presenterCreateProvider;

  public CreateEventActivity_MembersInjector(Provider<CreateEventPresenter> presenterCreateProvider) {
    this.presenterCreateProvider = presenterCreateProvider;
  }

  public static MembersInjector<CreateEventActivity> create(
      Provider<CreateEventPresenter> presenterCreateProvider) {
    return new CreateEventActivity_MembersInjector(presenterCreateProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    injectPresenterCreate(instance, presenterCreateProvider.get());
  }

  /**
   * Static so a component can assign the field without an injector instance; the field must stay
   * reachable from this package.
   */
  public static void injectPresenterCreate(CreateEventActivity instance,
      CreateEventPresenter presenterCreate) {
    instance.presenterCreate = presenterCreate;
  }
}
