/*
 * Loads a trainer's documents: the String parameter is used as the trainer id and passed to
 * MemberRepository.getTrainerDocuments, whose Observable<List<DocumentSp>> is returned unchanged.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class DocumentsUseCase extends UseCase<List<DocumentSp>, String>
{
    private final MemberRepository repo;

    @Inject
    public DocumentsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MemberRepository repo)
    {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<List<DocumentSp>> buildUseCaseObservable(String trainerId)
    {
        // trainerId is not validated here; a null or empty string reaches the repository as given.
        return repo.getTrainerDocuments(trainerId);
    }
}
