/*
 * Creates a document: the use case's parameter is the DocumentCreation itself, with no Params
 * wrapper, and it goes straight to MemberRepository.createDocument, whose Observable<Boolean> is
 * returned.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.DocumentCreation;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class CreateDocumentUseCase extends UseCase<Boolean, DocumentCreation>
{
    private final MemberRepository repo;

    @Inject
    public CreateDocumentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(DocumentCreation documentCreation)
    {
        // documentCreation is not checked here, so a null value reaches the repository as given.
        return repo.createDocument(documentCreation);
    }
}
