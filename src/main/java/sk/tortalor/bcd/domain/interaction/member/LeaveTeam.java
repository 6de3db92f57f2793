/*
 * Builds the stream that removes a member from a team through MemberRepository.leaveTeam, which
 * emits a Boolean. Params carries the team and member, and the override forwards them as they are.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class LeaveTeam extends UseCase<Boolean, LeaveTeam.Params> {

	private final MemberRepository repo;

	/**
	 * Only the repository is stored here; executor and thread are handed to UseCase.
	 */
	@Inject
	public LeaveTeam(ThreadExecutor executor, PostExecutionThread thread, MemberRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * Team is passed before member, the reverse of GetStats.Params; because Team and Member are
	 * distinct types, a swapped call will not compile.
	 */
	@Override
	public Observable<Boolean> buildUseCaseObservable(Params params) {
		return repo.leaveTeam(params.team, params.member);
	}

	/**
	 * Both fields are final, so a Params cannot change once built; neither is checked for null.
	 */
	public static class Params {

		private final Team team;
		private final Member member;

		public Params(Team team, Member member) {
			this.team = team;
			this.member = member;
		}
	}
}
