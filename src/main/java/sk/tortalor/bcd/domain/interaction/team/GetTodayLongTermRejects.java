/*
 * Use case that turns a team id into an Observable of string lists by handing the id straight to
 * TeamRepository.getTodayLongTermRejected. The two executors go only to the UseCase superclass
 * constructor.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class GetTodayLongTermRejects extends UseCase<List<String>, String> {

    private final TeamRepository repo;

    @Inject
    public GetTodayLongTermRejects(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          TeamRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<String>> buildUseCaseObservable(String teamId) {
        // The repository's stream is returned unchanged, and teamId reaches it without any null or
        // empty check.
        return repo.getTodayLongTermRejected(teamId);
    }
}
