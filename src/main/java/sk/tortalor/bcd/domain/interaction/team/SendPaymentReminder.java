/*
 * Use case that asks TeamRepository.sendPaymentReminder to act on one payment of one team and
 * emits the repository's Boolean result. Params holds the team id and payment id in final fields
 * set by its constructor, so a Params value cannot change after it is built.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class SendPaymentReminder extends UseCase<Boolean, SendPaymentReminder.Params> {

    private final TeamRepository repo;

    @Inject
    public SendPaymentReminder(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          TeamRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // teamId goes first and paymentId second, the same order the Params constructor takes
        // them.
        return repo.sendPaymentReminder(params.teamId, params.paymentId);
    }

    public static class Params {
        private final String teamId;
        private final String paymentId;

        public Params(String teamId, String paymentId) {
            this.teamId = teamId;
            this.paymentId = paymentId;
        }
    }
}
