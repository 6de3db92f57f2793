/*
 * Supplies EventDataSourceFactory objects for Dagger. get() routes through provideInstance, which
 * asks the Context provider for a Context and constructs a new factory every time. create wraps a
 * Context provider, and newEventDataSourceFactory accepts a Context directly.
 */
package sk.tortalor.bcd.data.repository.event.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDataSourceFactory_Factory implements Factory<EventDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public EventDataSourceFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EventDataSourceFactory get() {
    return provideInstance(contextProvider);
  }

  public static EventDataSourceFactory provideInstance(Provider<Context> contextProvider) {
    // Nothing is cached, so each call builds a new object.
    return new EventDataSourceFactory(contextProvider.get());
  }

  public static EventDataSourceFactory_Factory create(Provider<Context> contextProvider) {
    return new EventDataSourceFactory_Factory(contextProvider);
  }

  public static EventDataSourceFactory newEventDataSourceFactory(Context context) {
    return new EventDataSourceFactory(context);
  }
}
