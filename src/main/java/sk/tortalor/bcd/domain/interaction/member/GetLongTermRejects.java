/*
 * Loads the long-term rejects for a member within a team. The two values are wrapped in Params,
 * and buildUseCaseObservable hands them to MemberRepository.getLongTermRejects, returning its
 * Observable of a LongTermReject list.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetLongTermRejects extends UseCase<List<LongTermReject>, GetLongTermRejects.Params> {

    private final MemberRepository repo;

    @Inject
    public GetLongTermRejects(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * A null params triggers NullPointerException on the field read, while null member or team
     * values are passed through unchecked.
     */
    @Override
    public Observable<List<LongTermReject>> buildUseCaseObservable(Params params) {
        return repo.getLongTermRejects(params.member, params.team);
    }

    /**
     * The fields are not final, but no setters exist, so they keep their constructor values; the
     * enclosing class reads them despite the private modifier.
     */
    public static class Params {
        private Member member;
        private Team team;

        public Params(Member member, Team team) {
            this.member = member;
            this.team = team;
        }
    }
}
