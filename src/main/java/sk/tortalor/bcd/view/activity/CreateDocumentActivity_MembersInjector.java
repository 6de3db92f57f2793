/*
 * Lets Dagger fill CreateDocumentActivity's presenter field. injectMembers takes a
 * CreateDocumentPresenter from the provider and assigns it through the static injectPresenter,
 * which writes the package-visible field directly and can also be called with an instance built
 * elsewhere.
 */
package sk.tortalor.bcd.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.CreateDocumentPresenter;

public final class CreateDocumentActivity_MembersInjector implements MembersInjector<CreateDocumentActivity> {
  private final Provider<CreateDocumentPresenter> presenterProvider;

  public CreateDocumentActivity_MembersInjector(Provider<CreateDocumentPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateDocumentActivity> create(Provider<CreateDocumentPresenter> presenterProvider) {  
      return new CreateDocumentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateDocumentActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already set, without a null check.
   */
  public static void injectPresenter(CreateDocumentActivity instance, CreateDocumentPresenter presenter) {  
    instance.presenter = presenter;
  }
}
