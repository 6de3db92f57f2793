/*
 * Use case that removes a Member by calling MeRepository.removeMember and returning its Boolean
 * observable as is. The executor and post-execution thread go only to the UseCase superclass.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class RemoveMember extends UseCase<Boolean, Member> {

    private final MeRepository repo;

    @Inject
    public RemoveMember(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Member member) {
        // The member is forwarded without a null check, so null handling is left to the
        // repository.
        return repo.removeMember(member);
    }

}
