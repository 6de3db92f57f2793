/*
 * Loads the list of long-term rejects for one member. buildUseCaseObservable passes the member id
 * string straight to MemberRepository.getAllLTRs, and the two executors go only to the UseCase
 * constructor.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAllLTRs extends UseCase<List<LongTermReject>, String> {

    private final MemberRepository repo;

    @Inject
    public GetAllLTRs(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * The id is forwarded unchanged, so a null or empty id reaches the repository as it is, and
     * this method applies no checks.
     */
    @Override
    public Observable<List<LongTermReject>> buildUseCaseObservable(String memberId) {
        return repo.getAllLTRs(memberId);
    }
}
