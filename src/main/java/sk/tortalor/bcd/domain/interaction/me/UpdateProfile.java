/*
 * Use case that sends a User to MeRepository.updateProfile and returns the repository's User
 * observable. The input and output share one type, so what is emitted comes from the repository.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class UpdateProfile extends UseCase<User, User> {

    private final MeRepository repo;

    @Inject
    public UpdateProfile(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }


    @Override
    public Observable<User> buildUseCaseObservable(User user) {
        // The user is forwarded without validation or copying. A null user reaches the repository
        // as is.
        return repo.updateProfile(user);
    }
}
