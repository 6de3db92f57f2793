/*
 * Fetches the documents for a member within a team. The caller packs both into Params, and
 * buildUseCaseObservable unpacks them for MemberRepository.getDocuments, returning its Observable
 * of a Document list.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetDocuments extends UseCase<List<Document>, GetDocuments.Params> {

    private final MemberRepository repo;

    @Inject
    public GetDocuments(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                       MemberRepository repo) {
        super(threadExecutor, postExecutionThread);

        this.repo = repo;
    }

    /**
     * params must not be null: reading params.member from a null reference throws
     * NullPointerException before the repository is reached.
     */
    @Override
    public Observable<List<Document>> buildUseCaseObservable(Params params) {
        return repo.getDocuments(params.member, params.team);
    }

    /**
     * Bundles the two inputs, because UseCase takes a single parameter object. The fields are
     * private yet still readable by the enclosing class, since Java allows an outer class to read
     * its nested class's private members.
     */
    public static class Params {
        private Member member;
        private Team team;

        public Params(Member member, Team team) {
            this.member = member;
            this.team = team;
        }
    }
}
