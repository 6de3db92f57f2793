/*
 * Saves changes to a member by passing the Member itself, with no Params wrapper, to
 * MemberRepository.update and returning the Member stream that call yields.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class UpdateMember extends UseCase<Member, Member> {

	private final MemberRepository repo;

	@Inject
	public UpdateMember(ThreadExecutor executor, PostExecutionThread thread, MemberRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * Because the parameter type is Member, callers hand over the edited object directly; a null
	 * member is not caught here and reaches repo.update.
	 */
	@Override
	public Observable<Member> buildUseCaseObservable(Member member) {
		return repo.update(member);
	}

}
