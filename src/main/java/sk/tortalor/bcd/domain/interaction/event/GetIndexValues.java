/*
 * Fetches the IndexLink for one id and member from the EventRepository. Params bundles the two
 * strings because the UseCase takes a single argument.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.event.IndexLink;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetIndexValues extends UseCase<IndexLink, GetIndexValues.Params> {
    private final EventRepository repo;

    @Inject
    public GetIndexValues(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<IndexLink> buildUseCaseObservable(Params params) {
        // Reads Params' private fields directly, which the nesting allows; a null params throws
        // NullPointerException here.
        return repo.getIndexValue(params.id, params.member);
    }

    /**
     * Plain holder with no checks: a null id or member is stored as given and passed on unchanged.
     */
    public static class Params {
        private String id;
        private String member;

        public Params(String id, String member) {
            this.id = id;
            this.member = member;
        }
    }
}
