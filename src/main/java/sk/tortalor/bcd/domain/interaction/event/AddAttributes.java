/*
 * AddAttributes is a use case that passes a Member and an Attributes value to
 * MemberRepository.addAttributes and emits the Attributes values that call produces.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class AddAttributes extends UseCase<Attributes, AddAttributes.Params> {

    private final MemberRepository repo;

    @Inject
    public AddAttributes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MemberRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    /**
     * Reads both Params fields directly and returns the repository's Observable without wrapping
     * or transforming it.
     */
    @Override public Observable<Attributes> buildUseCaseObservable(Params params) {
        return repo.addAttributes(params.member, params.attributes);
    }

    public static class Params {
        private Member member;
        private Attributes attributes;

        /**
         * Values are stored as given with no null checks, so a null member or attributes goes on
         * to the repository.
         */
        public Params(Member member, Attributes attributes) {
            this.member = member;
            this.attributes = attributes;
        }
    }
}
