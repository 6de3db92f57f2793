/*
 * Emits the Integer values produced by MeRepository.getPendingCount and takes no input. It is a
 * separate use case from GetPending, which emits the list itself.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class GetPendingCount extends UseCase<Integer, Void> {

    private final MeRepository repo;

    @Inject
    public GetPendingCount(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Integer> buildUseCaseObservable(Void aVoid) {
        // Nothing is computed locally; the value comes entirely from the repository, and the Void
        // argument is not read.
        return repo.getPendingCount();
    }
}
