/*
 * Reports a member's payment status as a Boolean by passing the member id to
 * MemberRepository.getPaymentStatus and returning that Observable as is.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetPaymentStatus extends UseCase<Boolean, String> {

    private final MemberRepository repo;

    @Inject
    public GetPaymentStatus(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * The id is passed unvalidated, so any null or unknown id is left to the repository.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(String memberId) {
        return repo.getPaymentStatus(memberId);
    }
}
