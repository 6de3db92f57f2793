/*
 * Looks up a single playboard by its String id through the repository, with the id itself serving
 * as the use case's parameter type.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public class Get extends UseCase<Playboard, String> {

    /**
     * Assigned in the constructor and used for every lookup.
     */
    private final PlayboardRepository repo;

    @Inject
    public Get(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Returns repo.get(id) unchanged, so null, empty or unknown ids get whatever handling the
     * repository gives them.
     */
    @Override
    public Observable<Playboard> buildUseCaseObservable(String id) {
        return repo.get(id);
    }
}
