/*
 * Contract for message data as RxJava streams: list the threads for a club and current member,
 * fetch messages filtered by the flag, inbox and sent values, and create a message, which emits a
 * Boolean.
 */
package sk.tortalor.bcd.domain.repository;

import io.reactivex.Observable;

import java.util.List;

import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;

public interface MessageRepository {

    Observable<List<MessageThread>> getThreads(Team club, Member meId);

    Observable<List<Message>> getMessages(Team club, int flag, int inbox, int sent);

    Observable<Boolean> create(Team club, Member meId, String threadId, boolean thread, List<String> users, List<String> bundles, String text);
}
