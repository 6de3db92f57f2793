/*
 * Retrieves a string-to-string map for one event id from the EventRepository, passing the id
 * straight through.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetInvited extends UseCase<Map<String, String>, String> {
    private final EventRepository repo;

    @Inject
    public GetInvited(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Map<String, String>> buildUseCaseObservable(String eventId) {
        // This method adds no default or error mapping, so an empty map or an error is whatever
        // getInvited emits.
        return repo.getInvited(eventId);
    }
}
