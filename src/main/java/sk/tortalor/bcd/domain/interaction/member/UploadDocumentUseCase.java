/*
 * Uploads a document from a path string through MemberRepository.uploadDocument and exposes the
 * resulting Medium as a stream. Params wraps only the path.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class UploadDocumentUseCase extends UseCase<Medium, UploadDocumentUseCase.Params> {

	private final MemberRepository repo;

	@Inject
	public UploadDocumentUseCase(ThreadExecutor executor, PostExecutionThread thread, MemberRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * The path is forwarded as given, with no check here that it is non-null or non-empty.
	 */
	@Override
	public Observable<Medium> buildUseCaseObservable(Params params) {
		return repo.uploadDocument(params.path);
	}

	/**
	 * A single-field wrapper; the field is not final, but there is no setter, and the constructor
	 * is the only place shown that assigns it.
	 */
	public static class Params {
		private String path;

		public Params(String path) {
			this.path = path;
		}
	}
}
