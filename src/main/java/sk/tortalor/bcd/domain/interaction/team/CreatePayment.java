/*
 * Adds a payment to a team as a reactive use case. The constructor passes the two thread executors
 * to the UseCase base and keeps the team repository. buildUseCaseObservable unpacks a Params
 * holder into the repository's createPayment call and returns that Observable of Boolean as is,
 * with no mapping.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class CreatePayment extends UseCase<Boolean, CreatePayment.Params> {
    private final TeamRepository repo;

    @Inject
    public CreatePayment(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        return repo.createPayment(params.teamId, params.payment);
    }

    /**
     * Bundles the team id and the payment into the single parameter object that UseCase takes. The
     * fields are set only in the constructor, and the outer class can read them because nested
     * classes share private access.
     */
    public static class Params {
        private String teamId;

        private Payment payment;

        public Params(String teamId, Payment payment) {
            this.teamId = teamId;
            this.payment = payment;
        }
    }
}
