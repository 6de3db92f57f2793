/*
 * Dagger members injector that sets IndexActivity's presenter field from a Provider of
 * IndexPresenter. injectMembers calls get() on each injection, so the provider's scope decides
 * whether the presenter is shared.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.IndexPresenter;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<IndexPresenter> presenterProvider;

  public IndexActivity_MembersInjector(Provider<IndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<IndexPresenter> presenterProvider) {
    return new IndexActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the component can call it without an injector; the field must remain visible to this
   * package.
   */
  public static void injectPresenter(IndexActivity instance, IndexPresenter presenter) {
    instance.presenter = presenter;
  }
}
