/*
 * Accept is a use case that hands a member and an event to EventRepository.accept and emits the
 * Boolean values that call produces, with both inputs bundled in Params.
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

public class Accept extends UseCase<Boolean, Accept.Params> {

    private final EventRepository repo;

    @Inject
    public Accept(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                  EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    /**
     * Passes straight through to repo.accept; the repository's Observable is returned as is, so
     * its values and errors reach the caller unchanged.
     */
    @Override public Observable<Boolean> buildUseCaseObservable(Params params) {
        return repo.accept(params.member, params.event);
    }

    public static class Params {
        private Member member;
        private Event event;

        /**
         * Params has no public constructor, so create is the way to build one; nulls are stored as
         * given and reach repo.accept.
         */
        public static Params create(Member member, Event event) {
            Params p = new Params();
            p.member = member;
            p.event = event;
            return p;
        }
    }
}
