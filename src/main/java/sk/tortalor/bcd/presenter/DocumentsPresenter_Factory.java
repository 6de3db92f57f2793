/*
 * Supplies DocumentsPresenter instances for Dagger from a provider of the documents use case. get
 * delegates to provideInstance, which resolves the provider on each call and constructs a new
 * presenter. create only stores the provider, and newDocumentsPresenter builds a presenter from a
 * use case the caller already holds.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.DocumentsUseCase;

public final class DocumentsPresenter_Factory implements Factory<DocumentsPresenter> {
  private final Provider<DocumentsUseCase> uploadProvider;

  public DocumentsPresenter_Factory(Provider<DocumentsUseCase> uploadProvider) {
    this.uploadProvider = uploadProvider;
  }

  @Override
  public DocumentsPresenter get() {
    return provideInstance(uploadProvider);
  }

  public static DocumentsPresenter provideInstance(Provider<DocumentsUseCase> uploadProvider) {
    return new DocumentsPresenter(uploadProvider.get());
  }

  public static DocumentsPresenter_Factory create(Provider<DocumentsUseCase> uploadProvider) {
    return new DocumentsPresenter_Factory(uploadProvider);
  }

  public static DocumentsPresenter newDocumentsPresenter(DocumentsUseCase upload) {
    return new DocumentsPresenter(upload);
  }
}
