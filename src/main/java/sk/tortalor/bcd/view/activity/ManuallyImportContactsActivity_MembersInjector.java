/*
 * Supplies ManuallyImportContactsActivity with its presenter. The injector holds a Provider of
 * ManuallyImportContactsPresenter; injectMembers pulls one instance from it and passes it to the
 * static injectPresenter, which assigns the activity's presenter field.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.ManuallyImportContactsPresenter;

public final class ManuallyImportContactsActivity_MembersInjector
    implements MembersInjector<ManuallyImportContactsActivity> {
  private final Provider<ManuallyImportContactsPresenter> presenterProvider;

  public ManuallyImportContactsActivity_MembersInjector(Provider<ManuallyImportContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManuallyImportContactsActivity> create(Provider<ManuallyImportContactsPresenter> presenterProvider) {
    return new ManuallyImportContactsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManuallyImportContactsActivity instance) {
    // Calls get again on each injection; the injector caches no presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it lets a presenter be set without going through a Provider.
   */
  public static void injectPresenter(
      ManuallyImportContactsActivity instance,
      ManuallyImportContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
