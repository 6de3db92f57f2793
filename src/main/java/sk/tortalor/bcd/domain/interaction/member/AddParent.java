/*
 * Links a parent to a member: the use case takes a Params holding a Member and a String id and
 * passes both to MemberRepository.addParent. It returns that Observable<Boolean> unchanged, and
 * the constructor gives the executor and post-execution thread to the UseCase superclass.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class AddParent extends UseCase<Boolean, AddParent.Params>
{
    private final MemberRepository repo;

    @Inject
    public AddParent(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params)
    {
        // A null Params throws NullPointerException here, before the repository is reached; null
        // fields inside it are passed on unchecked.
        return repo.addParent(params.member, params.id);
    }

    /**
     * The fields are private with no getters, but the enclosing use case can read them because
     * Params is nested in it.
     */
    public static class Params
    {
        private final Member member;
        private final String id;

        public Params(Member member, String id)
        {
            this.member = member;
            this.id = id;
        }
    }
}
