/*
 * Use case that hands a Pending item and an accept flag to MeRepository.processPending and returns
 * the repository's Boolean observable unchanged. UseCase passes one parameter object to
 * buildUseCaseObservable, so the two inputs are bundled in the nested Params class.
 */
package sk.tortalor.bcd.domain.interaction.me;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class ProcessPending extends UseCase<Boolean, ProcessPending.Params> {

    private final MeRepository repo;

    @Inject
    public ProcessPending(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MeRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params p) {
        // A null p throws NullPointerException here, before the repository is reached. Neither
        // field is checked, so a null pending goes straight to the repository.
        return repo.processPending(p.pending, p.accept);
    }

    public static class Params {
        /**
         * The field is private and has no getter. ProcessPending can still read both fields
         * because Java lets an enclosing class access its nested class's private members.
         */
        private final Pending pending;
        private final boolean accept;

        public Params(Pending pending, boolean accept) {
            this.pending = pending;
            this.accept = accept;
        }

    }

}
