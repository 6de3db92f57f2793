/*
 * Fills the savePushToken field of an InstanceIDService for Dagger's member injection.
 * injectMembers pulls one SavePushToken from the held provider and hands it to the static setter,
 * which can also be called directly with an instance built elsewhere.
 */
package sk.tortalor.bcd.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.interaction.me.SavePushToken;

public final class InstanceIDService_MembersInjector implements MembersInjector<InstanceIDService> {
  private final Provider<SavePushToken> savePushTokenProvider;

  public InstanceIDService_MembersInjector(Provider<SavePushToken> savePushTokenProvider) {  
    this.savePushTokenProvider = savePushTokenProvider;
  }

  public static MembersInjector<InstanceIDService> create(Provider<SavePushToken> savePushTokenProvider) {  
      return new InstanceIDService_MembersInjector(savePushTokenProvider);
  }

  @Override
  public void injectMembers(InstanceIDService instance) {  
    injectSavePushToken(instance, savePushTokenProvider.get());
  }

  public static void injectSavePushToken(InstanceIDService instance, SavePushToken savePushToken) {  
    instance.savePushToken = savePushToken;
  }
}
