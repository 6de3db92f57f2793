/*
 * Loads one member's profile by passing the member id to MemberRepository.loadMember and emitting
 * the resulting Member. The executors are only passed up to UseCase.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetProfile extends UseCase<Member, String> {

    private final MemberRepository repo;

    @Inject
    public GetProfile(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * No checks are made on memberId, so the repository alone decides how null or missing ids
     * behave.
     */
    @Override
    public Observable<Member> buildUseCaseObservable(String memberId) {
        return repo.loadMember(memberId);
    }
}
