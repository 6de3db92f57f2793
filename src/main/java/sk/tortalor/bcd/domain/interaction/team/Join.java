/*
 * Use case that asks TeamRepository.join to add a Member under a string key and emits the
 * repository's Boolean result. Params bundles the member and key. The outer class reads Params'
 * private fields directly, which Java allows for a nested class.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class Join extends UseCase<Boolean, Join.Params> {

    private final TeamRepository repo;

    @Inject
    public Join(ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread,
                TeamRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params event) {
        return repo.join(event.member, event.key);
    }

    public static class Params {
        private Member member;
        private String key;

        /**
         * This is the only place the fields get values; null arguments are stored as given and
         * reach repo.join unchecked.
         */
        public static Params create(Member member, String key){
            Params params = new Params();
            params.member = member;
            params.key = key;
            return params;
        }
    }
}
