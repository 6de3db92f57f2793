/*
 * Fetches a list of Pending items from MeRepository.getPending and emits it unchanged. No input is
 * needed, so the parameter type is Void, and the executors are handed to UseCase.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class GetPending extends UseCase<List<Pending>, Void> {

    private final MeRepository repo;

    @Inject
    public GetPending(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<Pending>> buildUseCaseObservable(Void aVoid) {
        // aVoid is ignored, which lets callers pass null.
        return repo.getPending();
    }
}
