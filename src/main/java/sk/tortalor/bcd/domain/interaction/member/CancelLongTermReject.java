/*
 * Cancels a member's long-term reject: Params pairs a Member with the LongTermReject, and the use
 * case passes both to MemberRepository.cancelLongTermReject. It returns that Observable<Boolean>
 * as is, and the constructor forwards the executor and post-execution thread to the UseCase
 * superclass while keeping the repository.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class CancelLongTermReject extends UseCase<Boolean, CancelLongTermReject.Params>
{
    private final MemberRepository repo;

    @Inject
    public CancelLongTermReject(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params)
    {
        // A null Params throws NullPointerException here; the member and reject themselves reach
        // the repository without checks.
        return repo.cancelLongTermReject(params.member, params.reject);
    }

    public static class Params
    {
        private final Member member;
        private final LongTermReject reject;

        public Params(Member member, LongTermReject reject)
        {
            this.member = member;
            this.reject = reject;
        }
    }
}
