/*
 * Dagger members injector that assigns an IndexSelectPresenter from a Provider to
 * IndexSelectActivity's presenter field. Each injectMembers call asks the provider again, so
 * sharing across activities follows the provider's scope.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.IndexSelectPresenter;

public final class IndexSelectActivity_MembersInjector implements MembersInjector<IndexSelectActivity> {
  private final Provider<IndexSelectPresenter> presenterProvider;

  public IndexSelectActivity_MembersInjector(Provider<IndexSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexSelectActivity> create(
      Provider<IndexSelectPresenter> presenterProvider) {
    return new IndexSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexSelectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can inject without an injector instance; presenter must stay visible to
   * this package.
   */
  public static void injectPresenter(IndexSelectActivity instance,
      IndexSelectPresenter presenter) {
    instance.presenter = presenter;
  }
}
