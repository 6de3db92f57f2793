/*
 * Supplies UserDataSourceFactory objects built around a Context. get() reads the stored Context
 * provider and constructs a new factory on each call, while newUserDataSourceFactory accepts the
 * Context directly.
 */
package sk.tortalor.bcd.data.repository.user.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory
    implements Factory<UserDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public UserDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    return provideInstance(contextProvider);
  }

  public static UserDataSourceFactory provideInstance(
      Provider<Context> contextProvider) {
    return new UserDataSourceFactory(contextProvider.get());
  }

  /**
   * Stores the provider only; the Context is first requested when get() is called.
   */
  public static UserDataSourceFactory_Factory create(
      Provider<Context> contextProvider) {
    return new UserDataSourceFactory_Factory(contextProvider);
  }

  public static UserDataSourceFactory newUserDataSourceFactory(Context context) {
    return new UserDataSourceFactory(context);
  }
}
