/*
 * Supplies CreateDocumentPresenter instances for Dagger from a provider of the document creation
 * use case. get delegates to provideInstance, which resolves the provider on each call and
 * constructs a new presenter. create only stores the provider, and newCreateDocumentPresenter
 * builds a presenter from a use case the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.CreateDocumentUseCase;

public final class CreateDocumentPresenter_Factory implements Factory<CreateDocumentPresenter> {
  private final Provider<CreateDocumentUseCase> uploadProvider;

  public CreateDocumentPresenter_Factory(Provider<CreateDocumentUseCase> uploadProvider) {
    this.uploadProvider = uploadProvider;
  }

  @Override
  public CreateDocumentPresenter get() {
    return provideInstance(uploadProvider);
  }

  public static CreateDocumentPresenter provideInstance(
      Provider<CreateDocumentUseCase> uploadProvider) {
    return new CreateDocumentPresenter(uploadProvider.get());
  }

  public static CreateDocumentPresenter_Factory create(
      Provider<CreateDocumentUseCase> uploadProvider) {
    return new CreateDocumentPresenter_Factory(uploadProvider);
  }

  public static CreateDocumentPresenter newCreateDocumentPresenter(CreateDocumentUseCase upload) {
    return new CreateDocumentPresenter(upload);
  }
}
