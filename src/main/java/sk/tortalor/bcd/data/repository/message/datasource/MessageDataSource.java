/*
 * Declares the message operations a data source offers, each returning an RxJava Observable:
 * sending a message with optional recipients and an attachment, listing a member's threads, and
 * paging a team's messages.
 */
package sk.tortalor.bcd.data.repository.message.datasource;

import io.reactivex.Observable;

import java.util.List;

import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;

public interface MessageDataSource {

    Observable<Boolean> create(Team team, Member member, String content, boolean all, List<String> members, List<String> extraMembers, String attachmentPath);

    Observable<List<MessageThread>> getThreads(Team team, Member user);

    Observable<List<Message>> getMessages(Team team, int from, int to, int page);
}
