/*
 * Fills TeamMessagesFragment's presenter field from a Provider, which is why that field is
 * package-visible rather than private. injectMembers takes a new value from the provider on each
 * call, so whether instances are shared depends on the provider's scope. injectPresenter sets a
 * given instance directly.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MessageThreadsPresenter;

public final class TeamMessagesFragment_MembersInjector implements
    MembersInjector<TeamMessagesFragment> {
  private final Provider<MessageThreadsPresenter> presenterProvider;

  public TeamMessagesFragment_MembersInjector(
      Provider<MessageThreadsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamMessagesFragment> create(
      Provider<MessageThreadsPresenter> presenterProvider) {
    return new TeamMessagesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamMessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TeamMessagesFragment instance, MessageThreadsPresenter presenter) {
    instance.presenter = presenter;
  }
}
