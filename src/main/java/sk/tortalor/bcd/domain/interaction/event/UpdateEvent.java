/*
 * Sends an edited Event to EventRepository.updateEvent and emits the Event the repository returns.
 * Before delegating, it writes a debug log line holding the event serialized to JSON by a fresh
 * Gson instance.
 */
package sk.tortalor.bcd.domain.interaction.event;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class UpdateEvent extends UseCase<Event, Event> {

    private final EventRepository repo;

    @Inject
    public UpdateEvent(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Event> buildUseCaseObservable(Event event) {
        // The JSON string is built before Log.d is called, so serialization runs on every build
        // regardless of log level. A null event is serialized by Gson as well.
        Log.d("Devon", "buildUseCaseObservable: " + new Gson().toJson(event));
        return repo.updateEvent(event);
    }
}
