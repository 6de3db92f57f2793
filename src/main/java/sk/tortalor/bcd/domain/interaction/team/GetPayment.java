/*
 * Fetches a single payment by its uuid string as a UseCase that yields the repository's Observable
 * of Payment. The constructor hands the executors to the UseCase base and keeps the repository for
 * lookups.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class GetPayment extends UseCase<Payment, String> {
    private final TeamRepository repo;

    @Inject
    public GetPayment(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Payment> buildUseCaseObservable(String uuid) {
        // The uuid goes to the repository as given. GetMemberPaymentDetails reaches the same
        // repository call through its own Params.
        return repo.getPayment(uuid);
    }
}
