/*
 * Wraps the repository's authentication check as a use case that emits a Boolean. It takes no
 * input, so its parameter type is Void.
 */
package sk.tortalor.bcd.domain.interaction.user;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.UserRepository;

public class CheckAuth extends UseCase<Boolean, Void> {

    private final UserRepository repo;

    @Inject
    public CheckAuth(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     UserRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return repo.checkAuth();
    }
}
