/*
 * Loads a page of a team's messages through MessageRepository.getMessages, which emits a List of
 * Message. Params bundles the team with three ints: fromId, toId and page.
 */
package sk.tortalor.bcd.domain.interaction.message;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.repository.MessageRepository;

public class GetMessages extends UseCase<List<Message>, GetMessages.Params> {

	private final MessageRepository repo;

	@Inject
	public GetMessages(ThreadExecutor executor, PostExecutionThread thread, MessageRepository repo) {
		super(executor, thread);
		this.repo = repo;
	}

	/**
	 * The repository takes fromId, toId, page in that order; for example, new Params(team, 10, 20,
	 * 1) becomes getMessages(team, 10, 20, 1).
	 */
	@Override
	public Observable<List<Message>> buildUseCaseObservable(Params params) {
		return repo.getMessages(params.team, params.fromId, params.toId, params.page);
	}

	/**
	 * The fields are declared as fromId, page, toId, but the constructor assigns by name, so that
	 * order has no effect. Because all three are int, a call that mixes up the arguments still
	 * compiles.
	 */
	public static class Params {

		private Team team;
		private int fromId;
		private int page;
		private int toId;

		public Params(Team team, int fromId, int toId, int page) {
			this.team = team;
			this.fromId = fromId;
			this.page = page;
			this.toId = toId;
		}
	}

}
