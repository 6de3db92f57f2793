/*
 * Sets MemberMessagesActivity's presenter field from a Provider: injectMembers fetches one
 * instance per call and passes it to injectPresenter, which writes the non-private field directly.
 */
package sk.tortalor.bcd.view.activity.member;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.GetMessagesPresenter;

public final class MemberMessagesActivity_MembersInjector implements MembersInjector<MemberMessagesActivity> {
  private final Provider<GetMessagesPresenter> presenterProvider;

  public MemberMessagesActivity_MembersInjector(Provider<GetMessagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MemberMessagesActivity> create(
      Provider<GetMessagesPresenter> presenterProvider) {
    return new MemberMessagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MemberMessagesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be assigned without a Provider; the field must stay
   * non-private for this assignment to compile.
   */
  public static void injectPresenter(
      MemberMessagesActivity instance, GetMessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
