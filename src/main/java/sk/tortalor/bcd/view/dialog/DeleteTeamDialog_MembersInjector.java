/*
 * Dagger members injector that sets the presenter field of a DeleteTeamDialog. injectMembers takes
 * a presenter from the provider on each call and passes it to injectPresenter, which assigns the
 * package-private field.
 */
package sk.tortalor.bcd.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.presenter.DeleteTeamPresenter;

public final class DeleteTeamDialog_MembersInjector implements MembersInjector<DeleteTeamDialog> {
  private final Provider<DeleteTeamPresenter> presenterProvider;

  public DeleteTeamDialog_MembersInjector(Provider<DeleteTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteTeamDialog> create(Provider<DeleteTeamPresenter> presenterProvider) {
    return new DeleteTeamDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteTeamDialog instance) {
    // Whether a new or a shared presenter comes back depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DeleteTeamDialog instance, DeleteTeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
