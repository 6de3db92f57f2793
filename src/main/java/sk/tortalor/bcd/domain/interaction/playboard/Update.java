/*
 * Updates a stored playboard through the repository and emits the Playboard the repository
 * returns, so the input and output types are the same.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public class Update extends UseCase<Playboard, Playboard> {

    /**
     * Assigned once in the constructor and used by every built observable.
     */
    private final PlayboardRepository repo;

    @Inject
    public Update(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Returns whatever repo.update emits, which need not be the same object that was passed in.
     */
    @Override
    public Observable<Playboard> buildUseCaseObservable(Playboard playboard) {
        return repo.update(playboard);
    }
}
