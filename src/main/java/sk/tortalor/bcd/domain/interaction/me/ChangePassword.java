/*
 * Passes the two strings of a Pair to MeRepository.changePassword and emits its result typed only
 * as Object, so callers receive no typed value. The executors are handed to the UseCase base
 * class.
 */
package sk.tortalor.bcd.domain.interaction.me;

import android.util.Pair;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class ChangePassword extends UseCase<Object, Pair<String, String>> {

    private final MeRepository repo;

    @Inject
    public ChangePassword(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Object> buildUseCaseObservable(Pair<String, String> passwords) {
        // first and second reach the repository in that order, so swapping them when building the
        // Pair swaps the repository's two arguments. A null Pair throws NullPointerException here.
        return repo.changePassword(passwords.first, passwords.second);
    }
}
