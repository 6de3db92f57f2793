/*
 * Supplies a TeamMessagesFragment with its MessageThreadsPresenter. injectMembers takes a new
 * get() from the provider on every call and passes the result to the static injectPresenter, which
 * only assigns the field.
 */
package sk.tortalor.bcd.view.fragment.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.MessageThreadsPresenter;

public final class TeamMessagesFragment_MembersInjector
    implements MembersInjector<TeamMessagesFragment> {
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
    // Calling injectMembers again replaces the presenter already held in the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TeamMessagesFragment instance, MessageThreadsPresenter presenter) {
    instance.presenter = presenter;
  }
}
