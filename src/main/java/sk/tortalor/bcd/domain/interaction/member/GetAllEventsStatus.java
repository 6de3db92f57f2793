/*
 * Fetches a status for each of a member's events over a range: Params holds memberId, from and to,
 * which go in that order to MemberRepository.getAllEventsStatus. That yields an Observable of a
 * String-to-String map. This class reads neither the map's keys nor its values and returns the
 * repository's Observable unchanged.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAllEventsStatus extends UseCase<Map<String, String>, GetAllEventsStatus.Params>
{
    private final MemberRepository repo;

    @Inject
    public GetAllEventsStatus(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Map<String, String>> buildUseCaseObservable(Params params)
    {
        // A null Params throws NullPointerException here; the three Strings are otherwise
        // forwarded without checks.
        return repo.getAllEventsStatus(params.memberId, params.from, params.to);
    }

    public static class Params
    {
        /**
         * Unlike GetAllEvents.Params these fields are not final, though only the constructor
         * assigns them.
         */
        private String memberId;
        private String from;
        private String to;

        public Params(String memberId, String from, String to)
        {
            this.memberId = memberId;
            this.from = from;
            this.to = to;
        }
    }
}
