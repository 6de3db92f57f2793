/*
 * Dagger member injector that writes a PlayerProfileFragment's presenter and ltrPresenter fields.
 * The constructor or create captures two providers, and injectMembers passes each provider's
 * result to a static setter. The setters assign the fields directly, so code that already holds
 * presenters can call them on their own without any provider.
 */
package sk.tortalor.bcd.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MemberCalendarPresenter;
import sk.tortalor.bcd.presenter.PlayerProfilePresenter;

/**
 * Sets both presenters on a PlayerProfileFragment, asking each provider for an instance on every
 * injectMembers call.
 */
public final class PlayerProfileFragment_MembersInjector implements MembersInjector<PlayerProfileFragment> {
  private final Provider<PlayerProfilePresenter> presenterProvider;

  private final Provider<MemberCalendarPresenter> ltrPresenterProvider;

  public PlayerProfileFragment_MembersInjector(
      Provider<PlayerProfilePresenter> presenterProvider,
      Provider<MemberCalendarPresenter> ltrPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.ltrPresenterProvider = ltrPresenterProvider;
  }

  public static MembersInjector<PlayerProfileFragment> create(
      Provider<PlayerProfilePresenter> presenterProvider,
      Provider<MemberCalendarPresenter> ltrPresenterProvider) {
    return new PlayerProfileFragment_MembersInjector(presenterProvider, ltrPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The fields are set one after the other with no checks, so a null from either provider is
    // stored as it is.
    injectLtrPresenter(instance, ltrPresenterProvider.get());
  }

  public static void injectPresenter(
      PlayerProfileFragment instance, PlayerProfilePresenter presenter) {
    // A direct field write, so the field cannot be private; nothing else on the fragment changes.
    instance.presenter = presenter;
  }

  public static void injectLtrPresenter(
      PlayerProfileFragment instance, MemberCalendarPresenter ltrPresenter) {
    instance.ltrPresenter = ltrPresenter;
  }
}
