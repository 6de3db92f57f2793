/*
 * Dagger factory that builds a UserEntityDataMapper from three mappers obtained through providers.
 * The providers are stored at construction and asked for instances only when get runs, so each get
 * call resolves them again. newUserEntityDataMapper skips providers and takes ready mappers
 * instead.
 */
package sk.tortalor.bcd.data.entity.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;

public final class UserEntityDataMapper_Factory implements Factory<UserEntityDataMapper> {
  private final Provider<TeamEntityDataMapper> teamMapperProvider;

  private final Provider<MemberEntityDataMapper> memberMapperProvider;

  private final Provider<MediumEntityDataMapper> mediaMapperProvider;

  public UserEntityDataMapper_Factory(Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider,
      Provider<MediumEntityDataMapper> mediaMapperProvider) {
    this.teamMapperProvider = teamMapperProvider;
    this.memberMapperProvider = memberMapperProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public UserEntityDataMapper get() {
    // Delegates to provideInstance, so the instance path and the static path build the mapper the
    // same way.
    return provideInstance(teamMapperProvider, memberMapperProvider, mediaMapperProvider);
  }

  public static UserEntityDataMapper provideInstance(
      Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider,
      Provider<MediumEntityDataMapper> mediaMapperProvider) {
    // Providers are queried in team, member, media order, matching the constructor's parameter
    // order; whether each returns a fresh or shared mapper depends on that provider.
    return new UserEntityDataMapper(teamMapperProvider.get(), memberMapperProvider.get(), mediaMapperProvider.get());
  }

  public static UserEntityDataMapper_Factory create(
      Provider<TeamEntityDataMapper> teamMapperProvider,
      Provider<MemberEntityDataMapper> memberMapperProvider,
      Provider<MediumEntityDataMapper> mediaMapperProvider) {
    return new UserEntityDataMapper_Factory(teamMapperProvider, memberMapperProvider, mediaMapperProvider);
  }

  public static UserEntityDataMapper newUserEntityDataMapper(
      TeamEntityDataMapper teamMapper, MemberEntityDataMapper memberMapper, MediumEntityDataMapper mediaMapper) {
    return new UserEntityDataMapper(teamMapper, memberMapper, mediaMapper);
  }
}
