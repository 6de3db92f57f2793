/*
 * Supplies TrainerMessagesActivity with its GetMessagesPresenter: injectMembers takes a presenter
 * from the held provider and stores it in the activity's presenter field via the static
 * injectPresenter, which is public and can be called directly.
 */
package sk.tortalor.bcd.view.activity.trainer;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.GetMessagesPresenter;

public final class TrainerMessagesActivity_MembersInjector
    implements MembersInjector<TrainerMessagesActivity> {
  private final Provider<GetMessagesPresenter> presenterProvider;

  public TrainerMessagesActivity_MembersInjector(Provider<GetMessagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrainerMessagesActivity> create(
      Provider<GetMessagesPresenter> presenterProvider) {
    return new TrainerMessagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrainerMessagesActivity instance) {
    // One provider lookup per injected activity.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TrainerMessagesActivity instance, GetMessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
