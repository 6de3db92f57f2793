/*
 * Supplies a LongTermRejectDialog with its presenter. create wraps a Provider, injectMembers takes
 * one presenter from it on each call, and injectPresenter writes that presenter straight into the
 * dialog's package-visible field.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.LongTermRejectPresenter;

public final class LongTermRejectDialog_MembersInjector implements MembersInjector<LongTermRejectDialog> {
  private final Provider<LongTermRejectPresenter> presenterProvider;

  public LongTermRejectDialog_MembersInjector(Provider<LongTermRejectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LongTermRejectDialog> create(Provider<LongTermRejectPresenter> presenterProvider) {
    return new LongTermRejectDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LongTermRejectDialog instance) {
    // The provider is asked at injection time, not at construction, so it is consulted once for
    // every dialog injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LongTermRejectDialog instance, LongTermRejectPresenter presenter) {
    instance.presenter = presenter;
  }
}
