/*
 * Deletes a team, identified by its id string, as a UseCase that yields the repository's
 * Observable of Boolean. The constructor hands the executors to the UseCase base and keeps the
 * repository that later calls use.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class DeleteTeam extends UseCase<Boolean, String> {
    private final TeamRepository repo;

    @Inject
    public DeleteTeam(ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread, TeamRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repo = repository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(String teamId) {
        // The team id goes to the repository unchecked, so null or empty ids reach deleteTeam as
        // they are.
        return repo.deleteTeam(teamId);
    }
}
