/*
 * Retrofit interface for sending messages, reading paged message lists and threads for a team
 * member, and uploading attachments.
 */
package sk.tortalor.bcd.data.network.apiBundles;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import sk.tortalor.bcd.data.network.request.message.CreateMessageRequest;
import sk.tortalor.bcd.data.network.response.Status;
import sk.tortalor.bcd.domain.models.Attachment;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;

public interface MessageApi {

    //message
    @POST("message")
    Call<Status> create(@Body CreateMessageRequest message);

    /**
     * Both member identifiers go into the path; page becomes a query parameter, so page 2 appends
     * ?page=2.
     */
    @GET("message/team/{clubId}/member/{userId}/me/{memberId}")
    Call<List<Message>> getMessagesForUser(@Path("clubId") String clubId,
                                           @Path("userId") String userId,
                                           @Path("memberId") String memberId,
                                           @Query("page") int page);

    @GET("message/team/{clubId}/member/{memberId}")
    Call<List<Message>> getMessagesForMember(@Path("clubId") String clubId, @Path("memberId") String memberId, @Query("page") int page);

    /**
     * The team identifier binds to the uuid placeholder although the parameter is named id.
     */
    @GET("message/threads/team/{uuid}/member/{memberId}")
    Call<List<MessageThread>> getThreads(@Path("uuid") String id, @Path("memberId") String memberId);

    /**
     * The uploaded part's own headers set its form field name and file name; the reply is parsed
     * as an Attachment.
     */
    @Multipart
    @POST("attachment")
    Call<Attachment> uploadAttachment(@Part MultipartBody.Part file);
}
