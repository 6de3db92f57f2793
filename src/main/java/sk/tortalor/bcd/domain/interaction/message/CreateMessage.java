/*
 * Sends a new message in a team by copying seven values from Params into MessageRepository.create,
 * whose stream emits a Boolean. Params holds the team, the member, the content, an all flag, two
 * string lists and an attachment string, and the override keeps their order exactly.
 */
package sk.tortalor.bcd.domain.interaction.message;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public class CreateMessage extends UseCase<Boolean, CreateMessage.Params> {

	private final MessageRepository repo;

	@Inject
	public CreateMessage(ThreadExecutor executor, PostExecutionThread thread, MessageRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * The argument order matches the Params constructor one for one. Content and attachment are
	 * both String and members and users are both List<String>, so swapping either pair would still
	 * compile and silently mix the values.
	 */
	@Override
	public Observable<Boolean> buildUseCaseObservable(Params params) {
		return repo.create(
				params.team,
				params.member,
				params.content,
				params.all,
				params.members,
				params.users,
				params.attachment
		);
	}

	/**
	 * The lists are stored by reference rather than copied, so changes a caller makes to them
	 * after building Params are what create receives. No value is checked for null.
	 */
	public static class Params {

		private Team team;
		private Member member;
		private String content;
		private boolean all;
		private List<String> members;
		private List<String> users;
		private String attachment;

		public Params(Team team, Member member, String content, boolean all, List<String> members, List<String> users, String attachment) {
			this.team = team;
			this.member = member;
			this.content = content;
			this.all = all;
			this.members = members;
			this.users = users;
			this.attachment = attachment;
		}
	}

}
