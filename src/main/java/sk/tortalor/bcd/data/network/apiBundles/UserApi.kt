/*
 * Declares registration, login and a date-ranged fetch of all of the user's events. Both account
 * calls return a LoginResponse.
 */
package sk.tortalor.bcd.data.network.apiBundles

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.network.request.user.LoginRequest
import sk.tortalor.bcd.data.network.request.user.RegisterRequest
import sk.tortalor.bcd.data.network.response.user.LoginResponse

interface UserApi {

    /**
     * The caller passes the Content-Type value, and Retrofit applies it to the serialized
     * RegisterRequest body.
     */
    @POST("register")
    fun register(
        @Header("Content-Type") encoding: String,
        @Body request: RegisterRequest
    ): Call<LoginResponse?>

    @POST("login")
    fun login(@Body request: LoginRequest): Call<LoginResponse?>

    @GET("user/all-events/from/{from}/to/{to}")
    fun getAllEvents(
        @Path("from") from: String,
        @Path( "to")to: String
    ): Call<List<EventEntity>?>
}
