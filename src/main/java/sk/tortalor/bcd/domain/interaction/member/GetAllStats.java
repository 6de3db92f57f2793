/*
 * Fetches one member's Stats object by passing the member id to MemberRepository.getAllStats. The
 * use case emits whatever that Observable emits, and the executors go only to the UseCase
 * constructor.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.member.Stats;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAllStats extends UseCase<Stats, String> {

    private final MemberRepository repo;

    @Inject
    public GetAllStats(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * The id goes through unchecked, so handling of null or unknown ids belongs to the repository.
     */
    @Override
    public Observable<Stats> buildUseCaseObservable(String memberId) {
        return repo.getAllStats(memberId);
    }
}
