/*
 * Asks MemberRepository for a map of event statuses for one member in one team between two bounds.
 * Member, team, from and to travel together in Params, and buildUseCaseObservable passes them on
 * in that order. The result is a Map from String keys to String values, emitted through the
 * repository's Observable.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetEventsStatus extends UseCase<Map<String, String>, GetEventsStatus.Params> {

    private final MemberRepository repo;

    @Inject
    public GetEventsStatus(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * from and to are plain strings passed on unparsed, so their format and whether from must
     * precede to are decided by the repository. A null params throws NullPointerException here.
     */
    @Override
    public Observable<Map<String, String>> buildUseCaseObservable(Params params) {
        return repo.getEventsStatus(params.member, params.team, params.from, params.to);
    }

    /**
     * All four fields are final and have no setters, so a Params cannot change after construction
     * and can be reused across executions.
     */
    public static class Params {
        private final Member member;
        private final Team team;
        private final String from;
        private final String to;

        public Params(Member member, Team team, String from, String to) {
            this.member = member;
            this.team = team;
            this.from = from;
            this.to = to;
        }
    }
}
