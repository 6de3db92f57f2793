/*
 * Produces UploadDocumentPresenter instances for injection, each built around an
 * UploadDocumentUseCase obtained from the provider when get is called.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.member.UploadDocumentUseCase;

public final class UploadDocumentPresenter_Factory implements Factory<UploadDocumentPresenter> {
  private final Provider<UploadDocumentUseCase> uploadProvider;

  public UploadDocumentPresenter_Factory(Provider<UploadDocumentUseCase> uploadProvider) {
    this.uploadProvider = uploadProvider;
  }

  @Override
  public UploadDocumentPresenter get() {
    return provideInstance(uploadProvider);
  }

  /**
   * Static, so callers can build a presenter from a provider without creating a factory instance;
   * get simply delegates here.
   */
  public static UploadDocumentPresenter provideInstance(
      Provider<UploadDocumentUseCase> uploadProvider) {
    return new UploadDocumentPresenter(uploadProvider.get());
  }

  public static UploadDocumentPresenter_Factory create(
      Provider<UploadDocumentUseCase> uploadProvider) {
    return new UploadDocumentPresenter_Factory(uploadProvider);
  }

  /**
   * Takes the use case directly, bypassing the provider.
   */
  public static UploadDocumentPresenter newUploadDocumentPresenter(UploadDocumentUseCase upload) {
    return new UploadDocumentPresenter(upload);
  }
}
