/*
 * Declares calls about the current user's own account: pending items and their count, password
 * reset and change, profile read and update, member removal, payments and push-token registration.
 * No method takes a user id, so the request itself decides whose data is used. Each method returns
 * a Call that does nothing until it is executed or enqueued.
 */
package sk.tortalor.bcd.data.network.apiBundles

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sk.tortalor.bcd.data.entity.user.UserEntity
import sk.tortalor.bcd.data.network.EmptyResponse
import sk.tortalor.bcd.data.network.request.me.SavePushTokenRequest
import sk.tortalor.bcd.data.network.response.CountResponse
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.Pending
import sk.tortalor.bcd.domain.models.User

interface MeApi {

    @GET("user/pending")
    fun getPending(): Call<MutableList<Pending>?>

    @GET("user/pending/count")
    fun getPendingCount(): Call<CountResponse>

    /**
     * acceptPending and rejectPending use the same path and differ only in POST versus DELETE.
     */
    @POST("pending/{uuid}")
    fun acceptPending(@Path("uuid") uuid: String): Call<EmptyResponse?>

    @DELETE("pending/{uuid}")
    fun rejectPending(@Path("uuid") uuid: String): Call<EmptyResponse?>

    /**
     * Void? tells Retrofit to discard the response body, so callers can read only the response
     * status.
     */
    @GET("reset/password/{mail}")
    fun resetPassword(@Path("mail") mail: String): Call<Void?>

    @DELETE("user/member/{uuid}")
    fun removeMember(@Path("uuid") uuid: String): Call<EmptyResponse?>

    @GET("user")
    fun getProfile(): Call<UserEntity?>

    @PUT("user")
    fun updateProfile(@Body user: User): Call<UserEntity?>

    @FormUrlEncoded
    @POST("reset/user/password")
    fun changePassword(@Field("oldPassword") oldPassword: String, @Field("newPassword") newPassword: String): Call<Any?>

    @Deprecated("Nepoužito")
    @GET("user/all-payments")
    fun getAllPayments(): Call<MutableList<Payment>?>


     //SAVE PUSH TOKEN
    @POST("push-token")
    fun savePushToken(@Body request: SavePushTokenRequest): Call<Status>
}
