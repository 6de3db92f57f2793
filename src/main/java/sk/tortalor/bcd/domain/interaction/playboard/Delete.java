/*
 * Deletes a playboard through the repository and emits the repository's Boolean result. The
 * parameter type is the Playboard itself, so no Params wrapper is needed.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public class Delete extends UseCase<Boolean,Playboard> {

    /**
     * Assigned once in the constructor and shared by every built observable.
     */
    private final PlayboardRepository repo;

    @Inject
    public Delete(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Hands the playboard straight to repo.delete, so the repository alone decides what the
     * Boolean reports.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(Playboard playboard) {
        return repo.delete(playboard);
    }
}
