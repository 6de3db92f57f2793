/*
 * Loads a payment's details as a UseCase that takes a member and a payment and yields the
 * repository's Observable of Payment. The constructor passes the executors to the UseCase base and
 * keeps the repository. buildUseCaseObservable looks the payment up again by its uuid.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class GetMemberPaymentDetails extends UseCase<Payment, GetMemberPaymentDetails.Params> {
    private final TeamRepository repo;

    @Inject
    public GetMemberPaymentDetails(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Payment> buildUseCaseObservable(Params params) {
        // Only the payment's uuid reaches the repository. If Params holds a null payment, reading
        // uuid throws a NullPointerException before any Observable is built.
        return repo.getPayment(params.payment.uuid);
    }

    /**
     * Holds the member and payment given at construction; the outer class reads the private fields
     * directly.
     */
    public static class Params {
        private Member member;
        private Payment payment;

        public Params(Member member, Payment payment) {
            this.member = member;
            this.payment = payment;
        }
    }
}
