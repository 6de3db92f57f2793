/*
 * Dagger members injector that sets WriteToThreadDialog's presenter field from a provider; create
 * builds the injector, and injectMembers fetches one presenter per call.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.WriteMessagePresenter;

public final class WriteToThreadDialog_MembersInjector implements MembersInjector<WriteToThreadDialog> {
  private final Provider<WriteMessagePresenter> presenterProvider;

  public WriteToThreadDialog_MembersInjector(Provider<WriteMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteToThreadDialog> create(
      Provider<WriteMessagePresenter> presenterProvider) {
    return new WriteToThreadDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteToThreadDialog instance) {
    // Calls get() again on each injection, so whether dialogs share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WriteToThreadDialog instance, WriteMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
