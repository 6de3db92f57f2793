/*
 * Loads one Event from the EventRepository, keyed by a pair of strings; the two threading types go
 * straight to the UseCase superclass.
 */
package sk.tortalor.bcd.domain.interaction.event;

import android.util.Pair;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetEvent extends UseCase<Event, Pair<String, String>> {
    private final EventRepository repo;

    @Inject
    public GetEvent(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Event> buildUseCaseObservable(Pair<String, String> eventId) {
        // The pair's first and second go to getEvent in that order, so callers must build the pair
        // to match; a null pair throws NullPointerException before the repository is reached.
        return repo.getEvent(eventId.first, eventId.second);
    }
}
