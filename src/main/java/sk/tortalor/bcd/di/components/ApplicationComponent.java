/*
 * Declares the application-wide, singleton-scoped graph built from ApplicationModule, along with
 * the objects it hands to dependent components: the application Context, the two executors and the
 * eight repositories. ActivityComponent and ServiceComponent list it as a dependency and can reach
 * these bindings only through the methods declared here.
 */
package sk.tortalor.bcd.di.components;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import sk.tortalor.bcd.di.modules.ApplicationModule;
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

@Singleton
@Component(
        modules = ApplicationModule.class
)
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);

    // Exposed to sub-graphs.
    Context context();

    /**
     * In DaggerApplicationComponent each of these returns one cached instance, so repeated calls
     * return the same object.
     */
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    MeRepository meRepository();

    UserRepository userRepository();

    TeamRepository teamRepository();

    EventRepository eventRepository();

    MemberRepository memberRepository();

    MessageRepository messageRepository();

    ContactsRepository contactsRepository();

    PlayboardRepository playboardRepository();
}
