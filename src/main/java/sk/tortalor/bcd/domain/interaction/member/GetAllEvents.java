/*
 * Lists a member's events over a range: Params holds a uuid plus from and to strings, which go in
 * that order to MemberRepository.getAllEvents. Its Observable<List<Event>> is returned. The bounds
 * are plain Strings, so their format and whether from must come before to are left to the
 * repository.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAllEvents extends UseCase<List<Event>, GetAllEvents.Params>
{
    private final MemberRepository repo;

    @Inject
    public GetAllEvents(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<Event>> buildUseCaseObservable(Params params)
    {
        // All three arguments are Strings, so a swapped order would still type-check; keep uuid,
        // from, to as the repository expects.
        return repo.getAllEvents(params.uuid, params.from, params.to);
    }

    public static class Params
    {
        private final String uuid;
        private final String from;
        private final String to;

        public Params(String uuid, String from, String to)
        {
            this.uuid = uuid;
            this.from = from;
            this.to = to;
        }
    }
}
