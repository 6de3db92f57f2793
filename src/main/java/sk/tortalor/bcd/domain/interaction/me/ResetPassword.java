/*
 * Use case that asks MeRepository.resetPassword to act on an email string and returns the
 * resulting observable. Since RxJava 2 forbids null items and Void has no instance, subscribers
 * get only completion or an error.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class ResetPassword extends UseCase<Void, String> {

    private final MeRepository repo;

    @Inject
    public ResetPassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Void> buildUseCaseObservable(String email) {
        // The email is passed as given. No format, empty-string or null check happens before the
        // repository call.
        return repo.resetPassword(email);
    }

}
