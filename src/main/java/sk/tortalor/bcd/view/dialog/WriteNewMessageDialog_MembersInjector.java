/*
 * Fills a WriteNewMessageDialog's presenter field. create stores a Provider, injectMembers takes
 * one WriteMessagePresenter from it on each call, and injectPresenter writes it into the dialog.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.WriteMessagePresenter;

public final class WriteNewMessageDialog_MembersInjector implements MembersInjector<WriteNewMessageDialog> {
  private final Provider<WriteMessagePresenter> presenterProvider;

  public WriteNewMessageDialog_MembersInjector(Provider<WriteMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteNewMessageDialog> create(Provider<WriteMessagePresenter> presenterProvider) {
    return new WriteNewMessageDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteNewMessageDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and writes the field directly, so it works with a presenter obtained elsewhere. It does
   * not register the dialog as the presenter's view.
   */
  public static void injectPresenter(WriteNewMessageDialog instance,
      WriteMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
