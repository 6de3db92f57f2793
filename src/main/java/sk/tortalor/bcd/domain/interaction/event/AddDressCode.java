/*
 * AddDressCode is a use case that sends a team id, a member id and a dress number to
 * MemberRepository.addDressNumber and emits whatever Object values that call yields.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class AddDressCode extends UseCase<Object, AddDressCode.Params> {

    private final MemberRepository repo;

    @Inject
    public AddDressCode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         MemberRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override public Observable<Object> buildUseCaseObservable(Params params) {
        // The number was already parsed in Params, so the repository receives an Integer, not the
        // caller's string.
        return repo.addDressNumber(params.teamId, params.memberId, params.dressNumber);
    }

    public static class Params {
        private String teamId;
        private String memberId;
        private Integer dressNumber;

        public Params(String teamId, String memberId, String dressNumber) {
            this.teamId = teamId;
            this.memberId = memberId;
            // The dress number arrives as text and is parsed here: "23" becomes 23, while "",
            // "abc", "2.5" or null throw NumberFormatException as soon as Params is constructed.
            this.dressNumber = Integer.parseInt(dressNumber);
        }
    }
}
