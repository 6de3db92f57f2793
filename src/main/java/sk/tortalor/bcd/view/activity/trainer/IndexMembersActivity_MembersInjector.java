/*
 * Dagger members injector that sets IndexMembersActivity's presenter field from a Provider of
 * IndexMembersPresenter. Every injectMembers call draws from the provider, so whether the instance
 * is reused depends on its scope.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.IndexMembersPresenter;

public final class IndexMembersActivity_MembersInjector implements MembersInjector<IndexMembersActivity> {
  private final Provider<IndexMembersPresenter> presenterProvider;

  public IndexMembersActivity_MembersInjector(
      Provider<IndexMembersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexMembersActivity> create(
      Provider<IndexMembersPresenter> presenterProvider) {
    return new IndexMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexMembersActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign the presenter directly; the field has to stay visible to this
   * package.
   */
  public static void injectPresenter(IndexMembersActivity instance,
      IndexMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
