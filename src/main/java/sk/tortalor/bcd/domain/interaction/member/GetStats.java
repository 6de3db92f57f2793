/*
 * Builds the stream that fetches a member's statistics within a team by handing the member and
 * team from Params to MemberRepository.getStats. The executor and post-execution thread go to
 * UseCase, and this class only supplies the observable through its override.
 */
package sk.tortalor.bcd.domain.interaction.member;

import io.reactivex.Observable;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.member.Stats;
import sk.tortalor.bcd.domain.repository.MemberRepository;

public class GetStats extends UseCase<Stats, GetStats.Params> {

	private final MemberRepository repo;

	/**
	 * The injector supplies all three arguments; only the repository is kept here, since the other
	 * two belong to UseCase.
	 */
	@Inject
	public GetStats(ThreadExecutor executor, PostExecutionThread thread, MemberRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * Params fields are private to the nested class, but Java lets the enclosing class read them;
	 * member goes first and team second, the order getStats takes.
	 */
	@Override
	public Observable<Stats> buildUseCaseObservable(Params params) {
		return repo.getStats(params.member, params.team);
	}

	/**
	 * Holds one member and team for a single getStats call; neither is checked for null, so a null
	 * reaches the repository unchanged.
	 */
	public static class Params {
		private Member member;
		private Team team;

		public Params(Member member, Team team) {
			this.member = member;
			this.team = team;
		}
	}
}
