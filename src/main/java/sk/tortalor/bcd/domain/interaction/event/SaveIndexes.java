/*
 * Saves a list of Index entries under an event id and emits the Boolean that
 * EventRepository.saveIndexes returns. The two executors go to the UseCase base class. Params
 * carries the id and the list.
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

public class SaveIndexes extends UseCase<Boolean, SaveIndexes.Params> {

    private final EventRepository repo;

    @Inject
    public SaveIndexes(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // Params fields are private, but they can be read here because Params is nested in this
        // class. A null params throws NullPointerException before the repository is reached.
        return repo.saveIndexes(params.id, params.indexes);
    }

    public static class Params {
        /**
         * Holds the caller's list reference, not a copy, so changes the caller makes to that list
         * after construction are visible through this Params.
         */
        private ArrayList<Index> indexes;
        private String id;

        public Params(ArrayList<Index> indexes, String id) {
            this.indexes = indexes;
            this.id = id;
        }
    }
}
