/*
 * Asks EventRepository to send a reminder for one Event and emits the repository's Boolean result
 * unchanged. The thread executor and post-execution thread go straight to the UseCase base class.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class SendReminder extends UseCase<Boolean, Event> {

    private final EventRepository repo;

    @Inject
    public SendReminder(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Event event) {
        // The event is forwarded as given, with no null check or change, so any validation is left
        // to the repository.
        return repo.sendReminder(event);
    }
}
