/*
 * Lists the payments of one team, given by its id, as a UseCase that yields the repository's
 * Observable of a Payment list. The constructor passes the executors to the UseCase base and keeps
 * the repository for queries.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class GetPayments extends UseCase<List<Payment>, String> {
    private final TeamRepository repo;

    @Inject
    public GetPayments(ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<List<Payment>> buildUseCaseObservable(String teamId) {
        // Returns the repository's Observable unchanged, so the use case applies no filtering,
        // sorting or empty-list handling.
        return repo.getPayments(teamId);
    }
}
