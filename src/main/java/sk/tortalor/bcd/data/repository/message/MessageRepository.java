/*
 * Implements the domain message repository by passing each call on to a data source obtained from
 * MessageDataSourceFactory. Creating a message goes explicitly through the factory's cloud()
 * source, while reads go through create(). In the shown factory, create() returns that same cloud
 * source, so all three methods end up on one lazily built CloudDataSource.
 */
package sk.tortalor.bcd.data.repository.message;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.data.repository.message.datasource.MessageDataSourceFactory;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;

public class MessageRepository implements sk.tortalor.bcd.domain.repository.MessageRepository {

    private MessageDataSourceFactory factory;

    @Inject
    MessageRepository(MessageDataSourceFactory factory) {
        this.factory = factory;
    }

    @Override
    public Observable<Boolean> create(Team team, Member member, String content, boolean all, List<String> members, List<String> extraMembers, String attachmentPath) {
        // Forwards every argument unchanged, since merging the recipient lists and uploading the
        // attachment both happen in the data source.
        return factory.cloud().create(team, member, content, all, members, extraMembers, attachmentPath);
    }

    @Override
    public Observable<List<MessageThread>> getThreads(Team team, Member user) {
        // Returns the data source's Observable directly, so no caching or mapping is added at this
        // layer.
        return factory.create().getThreads(team, user);
    }

    @Override
    public Observable<List<Message>> getMessages(Team team, int from, int to, int page) {
        return factory.create().getMessages(team, from, to, page);
    }
}
