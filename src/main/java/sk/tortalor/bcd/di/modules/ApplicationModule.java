/*
 * Supplies the application-wide bindings: the application Context, the executor for background
 * jobs, the post-execution thread, and each domain repository interface bound to its data-layer
 * implementation. Every binding is @Singleton, so a component using this module hands out one
 * shared instance of each for as long as that component lives.
 */
package sk.tortalor.bcd.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import sk.tortalor.bcd.App;
import sk.tortalor.bcd.UIThread;
import sk.tortalor.bcd.data.executor.JobExecutor;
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

/**
 * Module used to provide dependencies at an application-level.
 */
@Module
public class ApplicationModule {

    /**
     * Holds the App passed in at construction. It is the module's only state and also serves as
     * the Context binding.
     */
    private final App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Returns the App itself, typed as Context, so anything that injects Context receives that
        // same object.
        return this.app;
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // Binds the ThreadExecutor interface to JobExecutor. The graph must be able to provide a
        // JobExecutor for this method to be callable.
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // Binds PostExecutionThread to UIThread in the same way, handing the received object back
        // unchanged.
        return uiThread;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(
            sk.tortalor.bcd.data.repository.user.UserRepository userRepository) {
        // The parameter is the data-layer class that shares its simple name with the domain
        // interface, which is why its full package path is written out. The method only narrows it
        // to the interface type, and the other repository bindings below follow the same pattern.
        return userRepository;
    }

    @Provides
    @Singleton
    ContactsRepository provideContactsRepository(
            sk.tortalor.bcd.data.repository.contacts.ContactsRepository contactsRepository) {
        return contactsRepository;
    }

    @Provides
    @Singleton
    TeamRepository provideTeamRepository(
            sk.tortalor.bcd.data.repository.team.TeamRepository teamRepository) {
        return teamRepository;
    }

    @Provides
    @Singleton
    EventRepository provideEventRepository(
            sk.tortalor.bcd.data.repository.event.EventRepository eventRepository) {
        return eventRepository;
    }

    @Provides
    @Singleton
    MemberRepository provideMemberRepository(
            sk.tortalor.bcd.data.repository.member.MemberRepository memberRepository) {
        return memberRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(
            sk.tortalor.bcd.data.repository.message.MessageRepository messageRepository) {
        return messageRepository;
    }

    @Provides
    @Singleton
    MeRepository provideMeRepository(
            sk.tortalor.bcd.data.repository.me.MeRepository meRepository) {
        return meRepository;
    }

    @Provides
    @Singleton
    PlayboardRepository providePlayboardRepository(
            sk.tortalor.bcd.data.repository.playboard.PlayboardRepository playboardRepository) {
        return playboardRepository;
    }
}
