/*
 * Supplies PlayboardPresenter instances from five providers of playboard use cases: get, create,
 * update, delete and pdf. The constructor stores the providers. get() forwards them to
 * provideInstance, which draws one instance from each and calls the presenter constructor in that
 * fixed order. create builds such a factory from providers, and newPlayboardPresenter constructs a
 * presenter directly from use cases that are already resolved.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.playboard.Create;
import sk.tortalor.bcd.domain.interaction.playboard.Delete;
import sk.tortalor.bcd.domain.interaction.playboard.Get;
import sk.tortalor.bcd.domain.interaction.playboard.Pdf;
import sk.tortalor.bcd.domain.interaction.playboard.Update;

public final class PlayboardPresenter_Factory implements Factory<PlayboardPresenter> {
  private final Provider<Get> getProvider;

  private final Provider<Create> createProvider;

  private final Provider<Update> updateProvider;

  private final Provider<Delete> deleteProvider;

  private final Provider<Pdf> pdfProvider;

  public PlayboardPresenter_Factory(Provider<Get> getProvider, Provider<Create> createProvider,
                                    Provider<Update> updateProvider, Provider<Delete> deleteProvider, Provider<Pdf> pdfProvider) {
    this.getProvider = getProvider;
    this.createProvider = createProvider;
    this.updateProvider = updateProvider;
    this.deleteProvider = deleteProvider;
    this.pdfProvider = pdfProvider;
  }

  /**
   * Nothing is cached here: every call asks each provider anew, so each request builds a new
   * presenter.
   */
  @Override
  public PlayboardPresenter get() {
    return provideInstance(getProvider, createProvider, updateProvider, deleteProvider,
                           pdfProvider);
  }

  /**
   * Static, so the same construction can be reused without a factory instance. The argument order
   * mirrors the PlayboardPresenter constructor. Each parameter has a distinct type, so swapping
   * two of them fails to compile.
   */
  public static PlayboardPresenter provideInstance(Provider<Get> getProvider,
                                                   Provider<Create> createProvider, Provider<Update> updateProvider,
                                                   Provider<Delete> deleteProvider, Provider<Pdf> pdfProvider) {
    return new PlayboardPresenter(getProvider.get(), createProvider.get(), updateProvider.get(),
                                  deleteProvider.get(), pdfProvider.get());
  }

  public static PlayboardPresenter_Factory create(Provider<Get> getProvider,
                                                  Provider<Create> createProvider, Provider<Update> updateProvider,
                                                  Provider<Delete> deleteProvider, Provider<Pdf> pdfProvider) {
    return new PlayboardPresenter_Factory(getProvider, createProvider, updateProvider,
                                          deleteProvider, pdfProvider);
  }

  public static PlayboardPresenter newPlayboardPresenter(Get get, Create create, Update update,
                                                         Delete delete, Pdf pdf) {
    return new PlayboardPresenter(get, create, update, delete, pdf);
  }
}
