/*
 * Records a long-term reject of a member within a team. Params gathers the Member, Team and
 * LongTermReject, and buildUseCaseObservable passes them to MemberRepository.longTermReject in
 * member, team, reject order, returning its Observable<Boolean> unchanged.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class CreateLongTermReject extends UseCase<Boolean, CreateLongTermReject.Params>
{
    private final MemberRepository repo;

    @Inject
    public CreateLongTermReject(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params)
    {
        // A null Params throws NullPointerException here; otherwise the three values are forwarded
        // without checks.
        return repo.longTermReject(params.member, params.team, params.reject);
    }

    /**
     * The fields are not final and get their values only through create; a Params made with the
     * default constructor keeps all three null.
     */
    public static class Params
    {
        private Member member;
        private LongTermReject reject;
        private Team team;

        /**
         * Each call returns a new Params and stores the arguments as given, nulls included.
         */
        public static Params create(Member member, Team team, LongTermReject reject)
        {
            final Params param = new Params();
            param.member = member;
            param.team = team;
            param.reject = reject;
            return param;
        }
    }
}
