/*
 * Loads a list of Payment records from MeRepository.getAllPayments and emits it unchanged. The use
 * case needs no input, so its parameter type is Void.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Payment;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class GetAllPayments extends UseCase<List<Payment>, Void> {

    private final MeRepository repo;

    @Inject
    public GetAllPayments(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<Payment>> buildUseCaseObservable(Void aVoid) {
        // The Void argument is never read, so callers can pass null.
        return repo.getAllPayments();
    }
}
