/*
 * Use case that asks the user repository for a list of events. Params bundles a user id with a
 * from/to pair, and the values are passed through unchanged.
 */
package sk.tortalor.bcd.domain.interaction.user;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.repository.UserRepository;

public class GetAllEvents extends UseCase<List<Event>, GetAllEvents.Params> {

    private final UserRepository repo;

    @Inject
    public GetAllEvents(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        UserRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<Event>> buildUseCaseObservable(Params params) {
        // Reads the three Params fields in order. A null params throws here, so callers must
        // always supply one.
        return repo.getAllEvents(params.userId, params.from, params.to);
    }

    /**
     * Holds the user id and from/to values as private final fields, which only the enclosing use
     * case reads.
     */
    public static class Params {
        private final String userId, from, to;

        public Params(String userId, String from, String to) {
            this.userId = userId;
            this.from = from;
            this.to = to;
        }

    }
}
