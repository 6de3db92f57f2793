/*
 * Saves a list of Index values for one id and member through the EventRepository and emits the
 * repository's Boolean result. Params groups the list with the two strings.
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

public class SaveIndexValues extends UseCase<Boolean, SaveIndexValues.Params> {
    private final EventRepository repo;

    @Inject
    public SaveIndexValues(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // Order differs from the Params constructor: that takes the list first, while
        // saveIndexValues receives id, then member, then the list.
        return repo.saveIndexValues(params.id, params.member, params.indexes);
    }

    public static class Params {
        private ArrayList<Index> indexes;
        private String id;
        private String member;

        /**
         * The list reference is stored without copying, so this Params shares the caller's
         * ArrayList; nulls are accepted unchecked.
         */
        public Params(ArrayList<Index> indexes, String id, String member) {
            this.indexes = indexes;
            this.id = id;
            this.member = member;
        }
    }
}
