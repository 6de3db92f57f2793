/*
 * Produces MemberRepository instances by delegating to ApplicationModule.provideMemberRepository.
 * get() passes the stored module and provider to provideInstance, which resolves the data-layer
 * repository and forwards it to proxyProvideMemberRepository. There the module method is called
 * and a null result is rejected. The factory holds only its two constructor arguments and returns
 * whatever the chain yields on each call.
 */
package sk.tortalor.bcd.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.domain.repository.MemberRepository;

public final class ApplicationModule_ProvideMemberRepositoryFactory
    implements Factory<MemberRepository> {
  private final ApplicationModule module;

  private final Provider<sk.tortalor.bcd.data.repository.member.MemberRepository> repoProvider;

  public ApplicationModule_ProvideMemberRepositoryFactory(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.member.MemberRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public MemberRepository get() {
    return provideInstance(module, repoProvider);
  }

  public static MemberRepository provideInstance(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.member.MemberRepository> repoProvider) {
    return proxyProvideMemberRepository(module, repoProvider.get());
  }

  public static ApplicationModule_ProvideMemberRepositoryFactory create(
      ApplicationModule module,
      Provider<sk.tortalor.bcd.data.repository.member.MemberRepository> repoProvider) {
    return new ApplicationModule_ProvideMemberRepositoryFactory(module, repoProvider);
  }

  public static MemberRepository proxyProvideMemberRepository(
      ApplicationModule instance,
      sk.tortalor.bcd.data.repository.member.MemberRepository memberRepository) {
    // Both the error message and the null check apply to the module's result, not to the argument
    // passed in.
    return Preconditions.checkNotNull(
        instance.provideMemberRepository(memberRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
