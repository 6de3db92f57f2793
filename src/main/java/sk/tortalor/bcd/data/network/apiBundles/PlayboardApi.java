/*
 * Retrofit interface for playboard create, read, update and delete by identifier, listing by club,
 * and uploading a playboard as a PDF document. create and update share the same path and body
 * shape, differing only in POST versus PUT.
 */
package sk.tortalor.bcd.data.network.apiBundles;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import sk.tortalor.bcd.data.network.EmptyResponse;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Playboard;

public interface PlayboardApi {

    //playboards
    @POST("playboard/{uuid}")
    Call<Playboard> create(@Path("uuid") String id, @Body Playboard playboard);

    @PUT("playboard/{uuid}")
    Call<Playboard> update(@Path("uuid") String id, @Body Playboard playboard);

    @GET("playboard/{uuid}")
    Call<Playboard> get(@Path("uuid") String id);

    @GET("playboard/club/{uuid}")
    Call<List<Playboard>> getAll(@Path("uuid") String id);

    @DELETE("playboard/{uuid}")
    Call<EmptyResponse> delete(@Path("uuid") String id);

    /**
     * The description is a named RequestBody part, while the pdf and thumbnail parts carry their
     * own names; the reply is read as a Document.
     */
    @Multipart
    @POST("playboard/pdf")
    Call<Document> pdf(@Part("description") RequestBody desc, @Part MultipartBody.Part pdf, @Part MultipartBody.Part thumbnail);
}
