/*
 * Use case that sends a Payment to TeamRepository.updatePayment and emits the repository's Boolean
 * result. Before that, buildUseCaseObservable serializes the whole payment to JSON with Gson and
 * writes it to the Android debug log under the tag DevTag.
 */
package sk.tortalor.bcd.domain.interaction.team;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class UpdatePayment extends UseCase<Boolean, Payment> {

    private final TeamRepository repo;

    @Inject
    public UpdatePayment(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    TeamRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Payment payment) {
        // This runs each time the observable is built, before the repository is reached, and
        // creates a new Gson instance on every call.
        Log.d("DevTag", new Gson().toJson(payment));
        return repo.updatePayment(payment);
    }
}
