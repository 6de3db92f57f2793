/*
 * Builds the application-wide object graph. Builder takes the required ApplicationModule, and the
 * private constructor hands it to initialize, which wires each provider field from the ones
 * assigned before it. Bindings wrapped in DoubleCheck.provider create their value on the first
 * get() and return that same object afterwards. The bare *_Factory fields build a new object on
 * each get(). Each repository is assembled by its own factory from a data source factory, the
 * shared Context and entity mappers, then passed through the matching ApplicationModule method and
 * cached. The accessors only read those cached providers.
 */
package sk.tortalor.bcd.di.components;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sk.tortalor.bcd.UIThread;
import sk.tortalor.bcd.UIThread_Factory;
import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper_Factory;
import sk.tortalor.bcd.data.entity.event.MemberLinkDataMapper_Factory;
import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper;
import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper_Factory;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper_Factory;
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper_Factory;
import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper;
import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper_Factory;
import sk.tortalor.bcd.data.executor.JobExecutor;
import sk.tortalor.bcd.data.executor.JobExecutor_Factory;
import sk.tortalor.bcd.data.repository.contacts.ContactsRepository_Factory;
import sk.tortalor.bcd.data.repository.contacts.datasource.ContactsDataSourceFacroty_Factory;
import sk.tortalor.bcd.data.repository.event.EventRepository_Factory;
import sk.tortalor.bcd.data.repository.event.datasource.EventDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.me.MeRepository_Factory;
import sk.tortalor.bcd.data.repository.me.datasource.MeDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.member.MemberRepository_Factory;
import sk.tortalor.bcd.data.repository.member.datasource.MemberDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.message.MessageRepository_Factory;
import sk.tortalor.bcd.data.repository.message.datasource.MessageDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.playboard.PlayboardRepository_Factory;
import sk.tortalor.bcd.data.repository.playboard.datasource.PlayboardDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.team.TeamRepository_Factory;
import sk.tortalor.bcd.data.repository.team.datasource.TeamDataSourceFactory_Factory;
import sk.tortalor.bcd.data.repository.user.UserRepository_Factory;
import sk.tortalor.bcd.data.repository.user.datasource.UserDataSourceFactory_Factory;
import sk.tortalor.bcd.di.modules.ApplicationModule;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideContactsRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideEventRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideMeRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideMemberRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideMessageRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvidePlayboardRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideTeamRepositoryFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import sk.tortalor.bcd.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.repository.ContactsRepository;
import sk.tortalor.bcd.domain.repository.EventRepository;
import sk.tortalor.bcd.domain.repository.MeRepository;
import sk.tortalor.bcd.domain.repository.MemberRepository;
import sk.tortalor.bcd.domain.repository.MessageRepository;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;
import sk.tortalor.bcd.domain.repository.TeamRepository;
import sk.tortalor.bcd.domain.repository.UserRepository;
import sk.tortalor.bcd.view.activity.BaseActivity;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached providers: the module's Context, the job executor, the UI thread and the executors
   * built from them are each made once per component.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Unscoped factory: every get() builds a fresh MeDataSourceFactory around the cached Context,
   * and the same holds for the other data source factory fields below.
   */
  private MeDataSourceFactory_Factory meDataSourceFactoryProvider;

  private Provider<TeamEntityDataMapper> teamEntityDataMapperProvider;

  /**
   * Unscoped, unlike the other entity mappers: each get() returns a new EventEntityDataMapper,
   * though all of them share the one cached TeamEntityDataMapper.
   */
  private EventEntityDataMapper_Factory eventEntityDataMapperProvider;

  private Provider<MediumEntityDataMapper> mediumEntityDataMapperProvider;

  private Provider<MemberEntityDataMapper> memberEntityDataMapperProvider;

  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  /**
   * Builds a new MeRepository per get(). It is reached only through provideMeRepositoryProvider,
   * whose DoubleCheck wrapper means it runs at most once.
   */
  private MeRepository_Factory meRepositoryProvider;

  private Provider<MeRepository> provideMeRepositoryProvider;

  private UserDataSourceFactory_Factory userDataSourceFactoryProvider;

  private UserRepository_Factory userRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private TeamDataSourceFactory_Factory teamDataSourceFactoryProvider;

  private TeamRepository_Factory teamRepositoryProvider;

  private Provider<TeamRepository> provideTeamRepositoryProvider;

  private EventDataSourceFactory_Factory eventDataSourceFactoryProvider;

  private MemberLinkDataMapper_Factory memberLinkDataMapperProvider;

  private EventRepository_Factory eventRepositoryProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  private MemberDataSourceFactory_Factory memberDataSourceFactoryProvider;

  private MemberRepository_Factory memberRepositoryProvider;

  private Provider<MemberRepository> provideMemberRepositoryProvider;

  private MessageDataSourceFactory_Factory messageDataSourceFactoryProvider;

  private MessageRepository_Factory messageRepositoryProvider;

  private Provider<MessageRepository> provideMessageRepositoryProvider;

  private ContactsDataSourceFacroty_Factory contactsDataSourceFacrotyProvider;

  private ContactsRepository_Factory contactsRepositoryProvider;

  private Provider<ContactsRepository> provideContactsRepositoryProvider;

  private PlayboardDataSourceFactory_Factory playboardDataSourceFactoryProvider;

  private PlayboardRepository_Factory playboardRepositoryProvider;

  private Provider<PlayboardRepository> providePlayboardRepositoryProvider;

  /**
   * Only Builder.build() calls this, after checking that the module is set, so initialize always
   * sees a non-null builder.applicationModule.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here: each create() call captures the field values current at that
   * moment, so a provider must be assigned before any line that passes it on. For example,
   * eventEntityDataMapperProvider reads teamEntityDataMapperProvider. Moving the team mapper
   * assignment below it would leave the event mapper factory holding a null provider.
   */
  private void initialize(final Builder builder) {
    // The Context comes from the module and is cached, so context() and every data source factory
    // receive the same object.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The ThreadExecutor is whatever the module returns for the single cached JobExecutor; the
    // module method runs once because of the DoubleCheck wrapper.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Same pattern as the executor: one UIThread is created and passed to the module, whose result
    // is cached as the PostExecutionThread.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));
    this.meDataSourceFactoryProvider =
        MeDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // One TeamEntityDataMapper serves the event, member and user mappers and TeamRepository.
    this.teamEntityDataMapperProvider =
        DoubleCheck.provider(TeamEntityDataMapper_Factory.create());
    this.eventEntityDataMapperProvider =
        EventEntityDataMapper_Factory.create(teamEntityDataMapperProvider);
    this.mediumEntityDataMapperProvider =
        DoubleCheck.provider(MediumEntityDataMapper_Factory.create());
    // Cached and built from the team, event and medium mapper providers. It is later shared by the
    // user mapper, the member link mapper and the event and member repositories.
    this.memberEntityDataMapperProvider =
        DoubleCheck.provider(
            MemberEntityDataMapper_Factory.create(
                teamEntityDataMapperProvider,
                eventEntityDataMapperProvider,
                mediumEntityDataMapperProvider));
    // Cached; it depends on the cached member mapper, so that field must already be set when this
    // line runs.
    this.userEntityDataMapperProvider =
        DoubleCheck.provider(
            UserEntityDataMapper_Factory.create(
                teamEntityDataMapperProvider,
                memberEntityDataMapperProvider,
                mediumEntityDataMapperProvider));
    this.meRepositoryProvider =
        MeRepository_Factory.create(
            meDataSourceFactoryProvider,
            provideApplicationContextProvider,
            userEntityDataMapperProvider);
    // This cached MeRepository is the one given to the user, team and member repositories and
    // returned by meRepository(), so they all share one instance.
    this.provideMeRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMeRepositoryFactory.create(
                builder.applicationModule, meRepositoryProvider));
    this.userDataSourceFactoryProvider =
        UserDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // UserRepository gets the shared MeRepository, but its event mapper comes from the unscoped
    // provider, so it receives an EventEntityDataMapper of its own rather than a shared one.
    this.userRepositoryProvider =
        UserRepository_Factory.create(
            userDataSourceFactoryProvider,
            provideApplicationContextProvider,
            userEntityDataMapperProvider,
            provideMeRepositoryProvider,
            eventEntityDataMapperProvider);
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                builder.applicationModule, userRepositoryProvider));
    this.teamDataSourceFactoryProvider =
        TeamDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // Built like UserRepository from a fresh data source factory, the Context and the shared
    // MeRepository, but with the cached team mapper as its only entity mapper.
    this.teamRepositoryProvider =
        TeamRepository_Factory.create(
            teamDataSourceFactoryProvider,
            provideApplicationContextProvider,
            teamEntityDataMapperProvider,
            provideMeRepositoryProvider);
    this.provideTeamRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideTeamRepositoryFactory.create(
                builder.applicationModule, teamRepositoryProvider));
    this.eventDataSourceFactoryProvider =
        EventDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // Unscoped: each get() builds a MemberLinkDataMapper from the event mapper provider and the
    // cached member mapper; only the event repository uses it.
    this.memberLinkDataMapperProvider =
        MemberLinkDataMapper_Factory.create(
            eventEntityDataMapperProvider, memberEntityDataMapperProvider);
    // EventRepository takes three mappers: the unscoped event and member link mappers and the
    // cached member mapper.
    this.eventRepositoryProvider =
        EventRepository_Factory.create(
            eventDataSourceFactoryProvider,
            provideApplicationContextProvider,
            eventEntityDataMapperProvider,
            memberLinkDataMapperProvider,
            memberEntityDataMapperProvider);
    this.provideEventRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEventRepositoryFactory.create(
                builder.applicationModule, eventRepositoryProvider));
    this.memberDataSourceFactoryProvider =
        MemberDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // Unlike the user, team and event repositories, MemberRepository is not handed the Context
    // provider. It gets the data source factory, the member mapper, the shared MeRepository and
    // the event mapper.
    this.memberRepositoryProvider =
        MemberRepository_Factory.create(
            memberDataSourceFactoryProvider,
            memberEntityDataMapperProvider,
            provideMeRepositoryProvider,
            eventEntityDataMapperProvider);
    this.provideMemberRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMemberRepositoryFactory.create(
                builder.applicationModule, memberRepositoryProvider));
    this.messageDataSourceFactoryProvider =
        MessageDataSourceFactory_Factory.create(provideApplicationContextProvider);
    // MessageRepository and PlayboardRepository each take only their data source factory;
    // ContactsRepository also takes the Context.
    this.messageRepositoryProvider =
        MessageRepository_Factory.create(messageDataSourceFactoryProvider);
    this.provideMessageRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMessageRepositoryFactory.create(
                builder.applicationModule, messageRepositoryProvider));
    this.contactsDataSourceFacrotyProvider =
        ContactsDataSourceFacroty_Factory.create(provideApplicationContextProvider);
    this.contactsRepositoryProvider =
        ContactsRepository_Factory.create(
            contactsDataSourceFacrotyProvider, provideApplicationContextProvider);
    this.provideContactsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContactsRepositoryFactory.create(
                builder.applicationModule, contactsRepositoryProvider));
    this.playboardDataSourceFactoryProvider =
        PlayboardDataSourceFactory_Factory.create(provideApplicationContextProvider);
    this.playboardRepositoryProvider =
        PlayboardRepository_Factory.create(playboardDataSourceFactoryProvider);
    this.providePlayboardRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePlayboardRepositoryFactory.create(
                builder.applicationModule, playboardRepositoryProvider));
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  /**
   * Each accessor returns the value of a DoubleCheck-wrapped provider, so repeated calls return
   * the same object for the life of this component.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Returns the same MeRepository instance that was passed into the user, team and member
   * repositories built here.
   */
  @Override
  public MeRepository meRepository() {
    return provideMeRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public TeamRepository teamRepository() {
    return provideTeamRepositoryProvider.get();
  }

  @Override
  public EventRepository eventRepository() {
    return provideEventRepositoryProvider.get();
  }

  @Override
  public MemberRepository memberRepository() {
    return provideMemberRepositoryProvider.get();
  }

  @Override
  public MessageRepository messageRepository() {
    return provideMessageRepositoryProvider.get();
  }

  @Override
  public ContactsRepository contactsRepository() {
    return provideContactsRepositoryProvider.get();
  }

  @Override
  public PlayboardRepository playboardRepository() {
    return providePlayboardRepositoryProvider.get();
  }

  /**
   * Collects the required ApplicationModule before the component is built; a Builder can only come
   * from DaggerApplicationComponent.builder().
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming ApplicationModule when applicationModule(...) was never
     * called. Otherwise each build() call creates a separate component with its own cached
     * instances.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here, so build() only sees null when this setter was
     * never called. Returns the builder for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
