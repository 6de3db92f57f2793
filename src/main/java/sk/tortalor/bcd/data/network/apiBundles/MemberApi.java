/*
 * Retrofit interface for member endpoints: profile, statistics, long-term rejects, event statuses
 * and events, documents, body attributes, dress numbers, parents, leaving a team and payment
 * status. Each method returns an unexecuted Call that the caller runs or enqueues. Path names
 * differ (uuid, id, memberId) but follow the member segment, and clubId follows the team segment;
 * Retrofit binds arguments by the @Path name, not by parameter order.
 */
package sk.tortalor.bcd.data.network.apiBundles;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sk.tortalor.bcd.data.entity.event.EventEntity;
import sk.tortalor.bcd.data.entity.member.MemberEntity;
import sk.tortalor.bcd.data.network.EmptyResponse;
import sk.tortalor.bcd.data.network.response.Status;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.DocumentCreation;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.models.member.Stats;

public interface MemberApi {
    //member
    @GET("member/{uuid}")
    Call<MemberEntity> get(@Path("uuid") String uuid);

    @POST("member")
    Call<MemberEntity> create(@Body Member member);

    @PUT("member/{uuid}")
    Call<MemberEntity> update(@Path("uuid") String uuid, @Body Member member);

    @GET("member/{id}/all-stats")
    Call<Stats> getAllStats(@Path("id") String id);

    @GET("member/{memberId}/team/{clubId}/stats")
    Call<Stats> getStats(@Path("memberId") String memberId, @Path("clubId") String clubId);

    @GET("member/{uuid}/team/{clubId}/long-term-reject")
    Call<List<LongTermReject>> getLongTermRejects(@Path("uuid") String uuid, @Path("clubId") String clubId);

    @POST("member/{uuid}/team/{clubId}/long-term-reject")
    Call<Status> longTermReject(@Path("uuid") String uuid, @Path("clubId") String clubId, @Body LongTermReject lt);

    /**
     * Cancels by member and reject identifier only, with no team segment, and expects an empty
     * body parsed as EmptyResponse.
     */
    @DELETE("member/{id}/long-term-reject/{rejectId}")
    Call<EmptyResponse> cancelLTR(@Path("id") String id, @Path("rejectId") String rId);

    @GET("member/{id}/all-long-term-rejects")
    Call<List<LongTermReject>> getAllLTRs(@Path("id") String id);

    /**
     * from and to are URL-encoded into the path as given, so their format must match what the
     * server parses; the reply is read as a map of strings to strings.
     */
    @GET("member/{id}/all-events-status/from/{from}/to/{to}")
    Call<Map<String, String>> getAllEventsStatus(@Path("id") String id, @Path("from") String from, @Path("to") String to);

    @GET("member/{id}/team/{clubId}/events/status/from/{from}/to/{to}")
    Call<Map<String, String>> getEventsStatus(@Path("id") String id, @Path("clubId") String clubId, @Path("from") String from, @Path("to") String to);

    @GET("member/{id}/all-events/from/{from}/to/{to}")
    Call<List<EventEntity>> getAllEvents(@Path("id") String id, @Path("from") String from, @Path("to") String to);

    @GET("member/{id}/all-documents")
    Call<List<Document>> getAllDocuments(@Path("id") String id);

    @GET("member/{memberId}/team/{clubId}/documents")
    Call<List<Document>> getDocuments(@Path("memberId") String memberId, @Path("clubId") String clubId);

    @GET("member/{id}/attributes")
    Call<List<Attributes>> getAttributes(@Path("id") String id);

    /**
     * Sent as form fields rather than JSON, with height and weight as plain integers.
     */
    @FormUrlEncoded
    @POST("member/{id}/attributes")
    Call<Attributes> addAttributes(@Path("id") String id, @Field("height") int height, @Field("weight") int weight);

    /**
     * The reply type is Object, so the body is parsed without a target model.
     */
    @FormUrlEncoded
    @POST("team/{team}/member/{member}/dress-number")
    Call<Object> addDressNumber(@Path("team") String team, @Path("member") String member, @Field("dressNumber") int dressNumber);

    //Parents...
    @POST("member/{id}/parent/{key}")
    Call<EmptyResponse> addParent(@Path("id") String id, @Path("key") String key);

    /**
     * Uploads a document file as one multipart part; the reply is read as a Medium.
     */
    @Multipart
    @POST("document")
    Call<Medium> upload(@Part MultipartBody.Part doc);

    /**
     * Parameter order is id then clubId, while the path places clubId first; binding is by name,
     * so the request is still built correctly.
     */
    @DELETE("team/{clubId}/member/{id}")
    Call<EmptyResponse> leaveTeam(@Path("id") String id, @Path("clubId") String clubId);

    @GET("payment/member/{id}")
    Call<Status> getPaymentStatus(@Path("id") String id);

    @GET("documents/trainer/{memberId}")
    Call<List<DocumentSp>> getTrainerDocuments(@Path("memberId") String id);

    @POST("document/create")
    Call<Status> createDocument(@Body DocumentCreation documentCreation);
}
