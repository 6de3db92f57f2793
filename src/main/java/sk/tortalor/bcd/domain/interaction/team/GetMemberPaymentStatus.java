/*
 * Asks the team repository for a member's payment status within a team. It is a UseCase that takes
 * a Params pair of team id and member id and returns the repository's Observable of Boolean
 * without changes. The constructor hands the executors to the UseCase base.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class GetMemberPaymentStatus extends UseCase<Boolean, GetMemberPaymentStatus.Params> {
    private final TeamRepository repo;

    @Inject
    public GetMemberPaymentStatus(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // Both ids go to getMemberPaymentStatus unchecked, with the team id first and the member
        // id second.
        return repo.getMemberPaymentStatus(params.teamId, params.memberId);
    }

    /**
     * Pairs the two string ids so they fit UseCase's single-parameter shape. Both ids are set only
     * in the constructor.
     */
    public static class Params {
        private String teamId;
        private String memberId;

        public Params(String teamId, String memberId) {
            this.teamId = teamId;
            this.memberId = memberId;
        }
    }
}
