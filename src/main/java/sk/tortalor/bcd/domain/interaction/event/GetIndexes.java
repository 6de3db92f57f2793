/*
 * Asks the EventRepository for the list of Index items belonging to one id and returns that
 * Observable as it comes, without mapping or filtering.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.event.Index;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetIndexes extends UseCase<ArrayList<Index>, String> {
    private final EventRepository repo;

    @Inject
    public GetIndexes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<ArrayList<Index>> buildUseCaseObservable(String id) {
        // The id is passed through untouched, so any handling of null or empty ids happens inside
        // getIndexes.
        return repo.getIndexes(id);
    }
}
