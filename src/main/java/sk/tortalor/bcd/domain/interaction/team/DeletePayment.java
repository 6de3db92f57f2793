/*
 * Deletes a payment through the team repository as a UseCase whose input is the whole Payment
 * object and whose output is the repository's Observable of Boolean. The constructor passes the
 * executors to the UseCase base and keeps the repository for later calls.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class DeletePayment extends UseCase<Boolean, Payment> {
    private final TeamRepository repo;

    @Inject
    public DeletePayment(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Payment payment) {
        // Passes the Payment object to the repository without reading or checking any of its
        // fields.
        return repo.deletePayment(payment);
    }
}
