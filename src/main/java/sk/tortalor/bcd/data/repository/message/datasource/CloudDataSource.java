/*
 * Sends and reads messages over HTTP through a Retrofit MessageApi, using BaseApi helpers to turn
 * calls into Observables. The two reads each wrap a single API call. Creating a message runs a
 * sequence of steps inside dispatch: an optional attachment upload first, then the create request,
 * which carries the uploaded attachment's uuid.
 */
package sk.tortalor.bcd.data.repository.message.datasource;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import sk.tortalor.bcd.data.network.BaseApi;
import sk.tortalor.bcd.data.network.RetrofitConnector;
import sk.tortalor.bcd.data.network.apiBundles.MessageApi;
import sk.tortalor.bcd.data.network.request.message.CreateMessageRequest;
import sk.tortalor.bcd.data.network.response.Status;
import sk.tortalor.bcd.domain.models.Attachment;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;

public class CloudDataSource extends BaseApi implements MessageDataSource {

    private final MessageApi api;

    public CloudDataSource(Context context) {
        super(context);
        // The API service is obtained once, when the source is constructed, and reused for every
        // later request.
        api = RetrofitConnector.getService(MessageApi.class);
    }

    @Override
    public Observable<Boolean> create(Team team, Member member, String content, boolean all, List<String> members, List<String> extraMembers, String attachmentPath) {
        // callSync returns the response body directly, so the upload result is available before
        // the create request is built and sent. The resulting Status is mapped to its Boolean.
        return dispatch(() -> {
            CreateMessageRequest request = new CreateMessageRequest();
            // An upload happens only when a path is given. With a null path no file is read and
            // attachment stays null.
            Attachment attachment = attachmentPath != null ? callSync(api.uploadAttachment(createFile(attachmentPath))) : null;
            request.club = team.getUuid();
            request.member = member != null ? member.getUuid() : null;
            request.content = content;
            // The path is stored first and then replaced by the uploaded attachment's uuid when
            // the upload returned one. Otherwise the path value itself is sent.
            request.attachmentId = attachmentPath;
            request.all = all;
            // Recipients become one flat list, members followed by extraMembers, with duplicates
            // kept and either list allowed to be null. For example, [a, b] plus [b, c] gives [a,
            // b, b, c].
            request.members = new ArrayList<>();
            if (members != null) {
                request.members.addAll(members);
            }
            if (extraMembers != null) {
                request.members.addAll(extraMembers);
            }
            if (attachment != null) {
                request.attachmentId = attachment.uuid;
            }
            Log.d("Dev", "create: " + new Gson().toJson(request));
            return callSync(api.create(request));
        }).map(Status::getStatus);
    }

    @Override
    public Observable<List<MessageThread>> getThreads(Team team, Member member) {
        // Both team and member must be non-null, because their uuids are read directly.
        return call(api.getThreads(team.getUuid(), member.getUuid()));
    }

    @Override
    public Observable<List<Message>> getMessages(Team team, int from, int to, int page) {
        // from and to are sent as decimal strings, so 5 becomes "5", while page stays an int.
        return call(api.getMessagesForUser(team.getUuid(), String.valueOf(from), String.valueOf(to), page));
    }
}
