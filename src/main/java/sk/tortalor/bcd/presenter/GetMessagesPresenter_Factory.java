/*
 * Supplies GetMessagesPresenter instances to Dagger from two held providers, one for GetMessages
 * and one for GetProfile. get() delegates to the static provideInstance, which resolves both and
 * passes them to the constructor in that order. create wraps the providers into a new factory, and
 * newGetMessagesPresenter builds from instances already obtained.
 */
package sk.tortalor.bcd.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.GetProfile;
import sk.tortalor.bcd.domain.interaction.message.GetMessages;

public final class GetMessagesPresenter_Factory implements Factory<GetMessagesPresenter> {
  private final Provider<GetMessages> getMessagesProvider;

  private final Provider<GetProfile> getProfileProvider;

  public GetMessagesPresenter_Factory(Provider<GetMessages> getMessagesProvider,
      Provider<GetProfile> getProfileProvider) {
    this.getMessagesProvider = getMessagesProvider;
    this.getProfileProvider = getProfileProvider;
  }

  @Override
  public GetMessagesPresenter get() {
    return provideInstance(getMessagesProvider, getProfileProvider);
  }

  public static GetMessagesPresenter provideInstance(Provider<GetMessages> getMessagesProvider,
      Provider<GetProfile> getProfileProvider) {
    // Each call resolves both providers again. Whether presenters share use cases therefore
    // depends only on how those providers are scoped.
    return new GetMessagesPresenter(getMessagesProvider.get(), getProfileProvider.get());
  }

  public static GetMessagesPresenter_Factory create(Provider<GetMessages> getMessagesProvider,
      Provider<GetProfile> getProfileProvider) {
    return new GetMessagesPresenter_Factory(getMessagesProvider, getProfileProvider);
  }

  public static GetMessagesPresenter newGetMessagesPresenter(GetMessages getMessages,
      GetProfile getProfile) {
    return new GetMessagesPresenter(getMessages, getProfile);
  }
}
