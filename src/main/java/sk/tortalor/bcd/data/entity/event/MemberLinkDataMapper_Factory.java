/*
 * Supplies MemberLinkDataMapper instances for Dagger. Each get call pulls an event mapper and a
 * member mapper from their providers. The static methods let callers either build the factory or
 * construct a mapper from instances already in hand.
 */
package sk.tortalor.bcd.data.entity.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;

public final class MemberLinkDataMapper_Factory implements Factory<MemberLinkDataMapper> {
  private final Provider<EventEntityDataMapper> eventMapperProvider;

  private final Provider<MemberEntityDataMapper> memberMapperProvider;

  public MemberLinkDataMapper_Factory(Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider) {
    this.eventMapperProvider = eventMapperProvider;
    this.memberMapperProvider = memberMapperProvider;
  }

  @Override
  public MemberLinkDataMapper get() {
    return provideInstance(eventMapperProvider, memberMapperProvider);
  }

  public static MemberLinkDataMapper provideInstance(
      Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider) {
    // Providers are queried in constructor-argument order, event mapper first, and every call
    // creates a new mapper.
    return new MemberLinkDataMapper(eventMapperProvider.get(), memberMapperProvider.get());
  }

  public static MemberLinkDataMapper_Factory create(
      Provider<EventEntityDataMapper> eventMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider) {
    return new MemberLinkDataMapper_Factory(eventMapperProvider, memberMapperProvider);
  }

  /**
   * Takes both mappers directly, for callers that do not go through providers.
   */
  public static MemberLinkDataMapper newMemberLinkDataMapper(EventEntityDataMapper eventMapper,
      MemberEntityDataMapper memberMapper) {
    return new MemberLinkDataMapper(eventMapper, memberMapper);
  }
}
