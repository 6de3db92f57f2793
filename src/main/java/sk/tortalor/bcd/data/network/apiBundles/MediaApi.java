/*
 * Retrofit interface posting one multipart file part to media/upload and parsing the reply as a
 * Medium.
 */
package sk.tortalor.bcd.data.network.apiBundles;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import sk.tortalor.bcd.domain.models.Medium;

public interface MediaApi {
    //media

    @Multipart
    @POST("media/upload")
    Call<Medium> upload(@Part MultipartBody.Part media);
}
