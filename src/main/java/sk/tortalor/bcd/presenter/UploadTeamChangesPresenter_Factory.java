/*
 * Produces UploadTeamChangesPresenter instances by asking an UploadChanges provider for a use case
 * on each get call and passing it to the presenter constructor.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.team.UploadChanges;

public final class UploadTeamChangesPresenter_Factory implements Factory<UploadTeamChangesPresenter> {
  private final Provider<UploadChanges> uploadChangesProvider;

  public UploadTeamChangesPresenter_Factory(Provider<UploadChanges> uploadChangesProvider) {
    this.uploadChangesProvider = uploadChangesProvider;
  }

  @Override
  public UploadTeamChangesPresenter get() {
    return provideInstance(uploadChangesProvider);
  }

  /**
   * The presenter is built with a single dependency, the UploadChanges use case, which is fetched
   * here from the provider on every call.
   */
  public static UploadTeamChangesPresenter provideInstance(
      Provider<UploadChanges> uploadChangesProvider) {
    return new UploadTeamChangesPresenter(uploadChangesProvider.get());
  }

  public static UploadTeamChangesPresenter_Factory create(
      Provider<UploadChanges> uploadChangesProvider) {
    return new UploadTeamChangesPresenter_Factory(uploadChangesProvider);
  }

  /**
   * Wraps a use case the caller already holds.
   */
  public static UploadTeamChangesPresenter newUploadTeamChangesPresenter(UploadChanges usecase) {
    return new UploadTeamChangesPresenter(usecase);
  }
}
