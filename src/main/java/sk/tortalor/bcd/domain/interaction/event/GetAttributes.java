/*
 * GetAttributes is a use case that takes a Member and emits lists of Attributes obtained from
 * MemberRepository.getAttributes.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAttributes extends UseCase<List<Attributes>, Member> {

    private final MemberRepository repo;

    @Inject
    public GetAttributes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MemberRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override public Observable<List<Attributes>> buildUseCaseObservable(Member member) {
        // The member is passed straight to the repository with no null check, and the repository's
        // Observable is returned unwrapped, so its lists and errors reach the subscriber
        // unchanged.
        return repo.getAttributes(member);
    }
}
