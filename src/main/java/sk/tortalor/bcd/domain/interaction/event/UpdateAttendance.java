/*
 * Updates attendance for one event. Params pairs a String id with a map from Integer keys to
 * String values. buildUseCaseObservable hands both to EventRepository.updateAttendance and emits
 * its Boolean result.
 */
package sk.tortalor.bcd.domain.interaction.event;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.EventRepository;

public class UpdateAttendance extends UseCase<Boolean, UpdateAttendance.Params> {

    private final EventRepository repo;

    @Inject
    public UpdateAttendance(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            EventRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // Params private fields are readable here because Params is nested in this class. A null
        // params fails with NullPointerException before the repository call.
        return repo.updateAttendance(params.id, params.attendance);
    }

    public static class Params {
        private String id;
        private Map<Integer, String> attendance;

        public Params(String id, Map<Integer, String> attendance) {
            this.id = id;
            // The map is stored by reference, so later edits the caller makes to it remain visible
            // through this Params.
            this.attendance = attendance;
        }
    }
}
