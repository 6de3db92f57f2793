/*
 * Sends a reject request for a member on an event to the EventRepository and exposes the Boolean
 * Observable it returns. Params holds the member and the event.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class Reject extends UseCase<Boolean, Reject.Params> {
    private final EventRepository repo;

    @Inject
    public Reject(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // The repository takes the member before the event.
        return repo.reject(params.member, params.event);
    }

    public static class Params {
        private Event event;
        private Member member;

        /**
         * The path the code offers for filling a Params; arguments come member first, event
         * second, matching the reject call. Unlike GetMemberStatus.Params, these fields are not
         * final.
         */
        public static Params create(Member member, Event event) {
            Params params = new Params();
            params.member = member;
            params.event = event;
            return params;
        }
    }
}
