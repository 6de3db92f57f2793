/*
 * Fetches all documents for a user: the String parameter is the user id, passed to
 * MemberRepository.getAllDocuments, whose Observable<List<Document>> is returned as is.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetAllDocuments extends UseCase<List<Document>, String>
{
    private final MemberRepository repo;

    @Inject
    public GetAllDocuments(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<Document>> buildUseCaseObservable(String userId)
    {
        // This yields Document items, not the DocumentSp items of the trainer lookup, because the
        // two use cases call different repository methods.
        return repo.getAllDocuments(userId);
    }
}
