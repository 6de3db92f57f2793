/*
 * Declares team and payment endpoints: creating, updating and deleting teams, listing and removing
 * members, setting member rights, joining, and managing payments and each member's payment state.
 * Path values are bound by annotation name, so parameter order need not match placeholder order,
 * as in getMemberPaymentDetails, which takes memberId before the payment uuid. Methods only build
 * Calls, and nothing is sent until a caller executes or enqueues one.
 */
package sk.tortalor.bcd.data.network.apiBundles

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sk.tortalor.bcd.data.ParamsList
import sk.tortalor.bcd.data.entity.team.TeamEntity
import sk.tortalor.bcd.data.network.EmptyResponse
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink

interface TeamApi {

    @POST("team")
    fun createTeam(@Body params: Team): Call<TeamEntity?>

    @GET("team/{uuid}/today-rejects")
    fun getTodayLongTermRejected(@Path("uuid") uuid: String): Call<MutableList<String>?>

    @PUT("team/{uuid}")
    fun updateTeamDetails(@Path("uuid") uuid: String, @Body team: Team): Call<TeamEntity?>

    @GET("team/{clubId}/people")
    fun getClubMembers(@Path("clubId") clubId: String): Call<List<People>?>

    @DELETE("team/{uuid}/member/{personId}")
    fun deleteClubMember(@Path("uuid") uuid: String, @Path("personId") personID: String): Call<Status?>

    @POST("team/{uuid}/member/{personId}/rights")
    fun setRights(
        @Path("uuid") uuid: String,
        @Path( "personId")personID: String,
        @Body option: List<@JvmSuppressWildcards Option?>
    ): Call<Status?>

    @POST("team/{id}/join/{memberId}")
    fun join(@Path("id") teamId: String, @Path("memberId") memberId: String): Call<TeamEntity?>

    @DELETE("team/{uuid}")
    fun deleteTeam(@Path("uuid") uuid: String): Call<EmptyResponse?>

    @GET("payment/{uuid}")
    fun getPayment(@Path("uuid") uuid: String): Call<Payment?>

    @DELETE("payment/{uuid}")
    fun deletePayment(@Path("uuid") uuid: String): Call<EmptyResponse?>

    @GET("payment/team/{uuid}")
    fun getPayments( @Path("uuid") uuid: String): Call<MutableList<Payment>?>

    /**
     * Here the uuid placeholder holds the team id, while in the other payment/{uuid} paths it
     * holds a payment id.
     */
    @POST("payment/team/{uuid}")
    fun createPayment( @Path("uuid") teamId: String, @Body payment: Payment): Call<Status?>

    @PUT("payment/{uuid}")
    fun updatePayment(@Path("uuid") uuid: String, @Body payment: Payment): Call<Status?>

    /**
     * getMemberPaymentStatus returns only a Status for the member in the team, while
     * getMemberPaymentDetails returns the whole Payment for one member.
     */
    @GET("payment/team/{clubId}/member/{memberId}")
    fun getMemberPaymentStatus(
        @Path("clubId") teamId: String,
        @Path("memberId") memberId: String
    ): Call<Status?>

    @GET("payment/{uuid}/member/{memberId}")
    fun getMemberPaymentDetails(
        @Path("memberId") memberId: String,
        @Path( "uuid") paymentId: String
    ): Call<Payment?>

    /**
     * The member links are posted to the payment's own path, wrapped in ParamsList.
     */
    @POST("payment/{uuid}")
    fun savePaymentStatus(@Path("uuid") uuid: String, @Body links: ParamsList<PaymentMemberLink>): Call<Status?>

    @POST("payment/{id}/reminder")
    fun sendPaymentReminder(@Path("id") paymentId: String): Call<Status?>
}
