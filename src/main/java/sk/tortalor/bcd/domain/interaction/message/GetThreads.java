/*
 * Fetches the message threads for a member in a team through MessageRepository.getThreads,
 * returning a stream of a list of MessageThread. Params pairs the team with the member.
 */
package sk.tortalor.bcd.domain.interaction.message;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public class GetThreads extends UseCase<List<MessageThread>, GetThreads.Params> {

	private final MessageRepository repo;

	/**
	 * The injector fills in all three arguments; the executor and thread go to UseCase, and only
	 * the repository is kept.
	 */
	@Inject
	public GetThreads(ThreadExecutor executor, PostExecutionThread thread, MessageRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * Team then member is the order getThreads takes, the same order the Params constructor uses.
	 */
	@Override
	public Observable<List<MessageThread>> buildUseCaseObservable(Params params) {
		return repo.getThreads(params.team, params.member);
	}

	/**
	 * The fields are neither final nor null-checked, and with no setter, the constructor values
	 * are the ones this class reads.
	 */
	public static class Params {

		private Team team;
		private Member member;

		public Params(Team team, Member member) {
			this.team = team;
			this.member = member;
		}

	}
}
