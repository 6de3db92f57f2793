/*
 * Fills the presenter field of a DocumentsActivity from a Provider. injectMembers takes a
 * presenter from the provider on each call and assigns it through injectPresenter, which can also
 * be called directly with a ready presenter.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.DocumentsPresenter;

public final class DocumentsActivity_MembersInjector
    implements MembersInjector<DocumentsActivity> {
  private final Provider<DocumentsPresenter> presenterProvider;

  public DocumentsActivity_MembersInjector(Provider<DocumentsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentsActivity> create(Provider<DocumentsPresenter> presenterProvider) {
    return new DocumentsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on how the
    // provider supplies it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DocumentsActivity instance, DocumentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
