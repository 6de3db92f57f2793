/*
 * GetAttendance is a use case that takes an event id string as its parameter and emits lists of
 * Member from EventRepository.getAttendance.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class GetAttendance extends UseCase<List<Member>, String> {

    private final EventRepository repo;

    @Inject
    public GetAttendance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override public Observable<List<Member>> buildUseCaseObservable(String eventId) {
        // The id is forwarded unchanged; an empty or null id is not checked here and goes to the
        // repository as is, along with whatever that call emits or errors.
        return repo.getAttendance(eventId);
    }
}
