/*
 * Fetches every playboard belonging to a team through the repository and delivers them as one
 * java.util.List per emission.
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

/**
 * This class name shadows java.util.List inside the package, which is why the result type is
 * written fully qualified here and below.
 */
public class List extends UseCase<java.util.List<Playboard>, Team> {

    private final PlayboardRepository repo;

    @Inject
    public List(ThreadExecutor executor, PostExecutionThread thread, PlayboardRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    /**
     * Delegates to repo.getAll(team). The element type makes each emitted item a whole list, not a
     * single playboard.
     */
    @Override
    public Observable<java.util.List<Playboard>> buildUseCaseObservable(Team team) {
        return repo.getAll(team);
    }
}
