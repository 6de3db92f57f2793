/*
 * Saves a playboard for a given team through the injected PlayboardRepository and hands back the
 * repository's Observable unchanged. The executor and post-execution thread go only to the UseCase
 * base class, and this class keeps just the repository.
 */
package sk.tortalor.bcd.domain.interaction.playboard;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.PlayboardRepository;

public class Create extends UseCase<Playboard,Create.Params> {

    /**
     * Set once in the constructor and reused by every observable this use case builds.
     */
    private final PlayboardRepository repo;

    @Inject
    public Create(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Calls repo.save with the playboard first and the team second, with no null checks, so Params
     * values reach the repository exactly as given.
     */
    @Override
    public Observable<Playboard> buildUseCaseObservable(Params params) {
        return repo.save(params.playboard,params.team);
    }

    /**
     * The fields are private, but the enclosing Create can still read them because Java lets a
     * top-level class reach its nested members.
     */
    public static class Params {
        private Playboard playboard;
        private Team team;

        public Params(Playboard playboard, Team team) {
            this.playboard = playboard;
            this.team = team;
        }
    }
}
