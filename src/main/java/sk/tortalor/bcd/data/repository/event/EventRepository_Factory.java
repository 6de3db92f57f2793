/*
 * Assembles EventRepository instances for Dagger from five providers: the event data source
 * factory, a Context and three mappers. get() forwards all stored providers to provideInstance,
 * which pulls one value from each and calls the constructor, so each call yields a new repository.
 * create wraps providers in this factory, and newEventRepository builds a repository from values
 * already at hand.
 */
package sk.tortalor.bcd.data.repository.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.event.MemberLinkDataMapper;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;
import sk.tortalor.bcd.data.repository.event.datasource.EventDataSourceFactory;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventDataSourceFactory> factoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventEntityDataMapper> eventMapperProvider;

  /**
   * Supplies the MemberLinkDataMapper that becomes the constructor's fourth argument. It is a
   * different type from the MemberEntityDataMapper supplied below.
   */
  private final Provider<MemberLinkDataMapper> memberMapperProvider;

  private final Provider<MemberEntityDataMapper> memberEntityMapperProvider;

  public EventRepository_Factory(Provider<EventDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberLinkDataMapper> memberMapperProvider,
      Provider<MemberEntityDataMapper> memberEntityMapperProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.memberMapperProvider = memberMapperProvider;
    this.memberEntityMapperProvider = memberEntityMapperProvider;
  }

  @Override
  public EventRepository get() {
    return provideInstance(factoryProvider, contextProvider, eventMapperProvider, memberMapperProvider, memberEntityMapperProvider);
  }

  public static EventRepository provideInstance(Provider<EventDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberLinkDataMapper> memberMapperProvider,
      Provider<MemberEntityDataMapper> memberEntityMapperProvider) {
    // Arguments follow the constructor's order: data source factory, Context, event mapper, member
    // link mapper, member entity mapper. Both member mappers are distinct types, so swapping them
    // would not compile.
    return new EventRepository(factoryProvider.get(), contextProvider.get(), eventMapperProvider.get(), memberMapperProvider.get(), memberEntityMapperProvider.get());
  }

  public static EventRepository_Factory create(Provider<EventDataSourceFactory> factoryProvider,
      Provider<Context> contextProvider, Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberLinkDataMapper> memberMapperProvider,
      Provider<MemberEntityDataMapper> memberEntityMapperProvider) {
    return new EventRepository_Factory(factoryProvider, contextProvider, eventMapperProvider, memberMapperProvider, memberEntityMapperProvider);
  }

  /**
   * Takes dependencies directly instead of through providers and calls the same constructor.
   */
  public static EventRepository newEventRepository(EventDataSourceFactory factory, Context context,
      EventEntityDataMapper eventMapper, MemberLinkDataMapper memberMapper,
      MemberEntityDataMapper memberEntityMapper) {
    return new EventRepository(factory, context, eventMapper, memberMapper, memberEntityMapper);
  }
}
