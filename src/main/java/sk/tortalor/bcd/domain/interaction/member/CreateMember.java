/*
 * Creates a member: the use case takes a Member and returns MemberRepository.createMember's
 * Observable<Member>, so the caller gets a Member back rather than a Boolean.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class CreateMember extends UseCase<Member, Member>
{
    private final MemberRepository repo;

    @Inject
    public CreateMember(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Member> buildUseCaseObservable(Member member)
    {
        // A null member is passed to the repository unchecked.
        return repo.createMember(member);
    }
}
