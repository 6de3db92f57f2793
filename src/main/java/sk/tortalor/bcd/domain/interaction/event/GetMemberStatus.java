/*
 * Looks up the MemberLink joining a Member to an Event through the EventRepository. Params carries
 * both objects together because the UseCase accepts one parameter.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.event.MemberLink;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetMemberStatus extends UseCase<MemberLink, GetMemberStatus.Params> {
    private final EventRepository repo;

    @Inject
    public GetMemberStatus(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<MemberLink> buildUseCaseObservable(Params params) {
        // Event goes first and member second in the repository call; the private fields are
        // reachable because Params is nested here.
        return repo.getMemberStatus(params.event, params.member);
    }

    /**
     * Fields are final and set only in the constructor, so a Params cannot change after it is
     * built; null values are accepted without checks.
     */
    public static class Params {
        private final Event event;
        private final Member member;

        public Params(Event event, Member member) {
            this.event = event;
            this.member = member;
        }
    }
}
