/*
 * Declares the event endpoints: reminders, date-ranged event lists for the user, a member or a
 * team, member status per event, attendance, index definitions and values, and event create,
 * update and delete. Retrofit binds each @Path argument by its annotation name, not by parameter
 * position, so methods can list arguments in a different order than the URL placeholders. The
 * interface holds no state; each method only builds a Call, which runs when executed or enqueued.
 */
package sk.tortalor.bcd.data.network.apiBundles

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import sk.tortalor.bcd.data.ParamsList
import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.entity.event.MemberLinkEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink

interface EventApi {

    @POST("event/{id}/reminder")
    fun sendReminder(@Path("id") eventId: String): Call<Status?>

    /**
     * The from and to strings are URL-encoded and put into the path as given, so the caller
     * decides their date format; the same holds for every from/to endpoint here.
     */
    @GET("user/event/from/{from}/to/{to}")
    fun getEventsForPerson(
        @Path("from") dateFrom: String,
        @Path( "to")dateTo: String
    ): Call<List<EventEntity>?>

    @GET("me/member/event/from/{from}/to/{to}")
    fun getAllMemberEvents(
        @Path("from") dateFrom: String,
        @Path( "to")dateTo: String
    ): Call<List<MemberLinkEntity>?>

    @GET("event/{id}/members/{status}")
    fun getMembersWithStatus(
        @Path("id") eventId: String,
        @Path("status") status: String
    ): Call<List<MemberLinkEntity>?>

    /**
     * accept and reject share one URL and differ only in HTTP method, PUT versus DELETE.
     */
    @PUT("event/{id}/member/{memberId}")
    fun accept(@Path("memberId") memberId: String, @Path("id") id: String): Call<Status?>

    @DELETE("event/{id}/member/{memberId}")
    fun reject(@Path("memberId") memberId: String, @Path("id") id: String): Call<Status?>

    @GET("event/{id}/member/{member_id}")
    fun getEvent(@Path("id") id: String, @Path("member_id") memberId: String): Call<EventEntity?>

    /**
     * trainer is sent as a query parameter, so the URL ends with trainer=true or trainer=false
     * after the path.
     */
    @GET("team/{clubId}/event/from/{from}/to/{to}")
    fun fetchTeamEvents(
        @Path("clubId") clubId: String,
        @Path( "from")dateFrom: String,
        @Path( "to")dateTo: String,
        @Query("trainer") trainer: Boolean
    ): Call<List<EventEntity>?>

    @GET("member/{memberId}/team/{clubId}/event/from/{from}/to/{to}")
    fun fetchEvents(
        @Path("memberId") memberId: String,
        @Path("clubId") clubId: String,
        @Path( "from")dateFrom: String,
        @Path( "to")dateTo: String,
        @Query("trainer") trainer: Boolean
    ): Call<List<EventEntity>?>

    @GET("event/{id}/attendance")
    fun getAttendance(@Path("id") id: String): Call<List<MemberEntity>?>

    /**
     * The configured converter serializes the map as the request body, with Int keys and String
     * values.
     */
    @POST("event/{id}/attendance")
    fun updateAttendance(@Path("id") id: String, @Body attendance: Map<Int, String>): Call<Status?>

    /**
     * ParamsList wraps the list of changes, and its entries may be null.
     */
    @POST("event/{id}/confirm")
    fun commitChanges(@Path("id") id: String, @Body body: ParamsList<EventChanges?>): Call<Status?>

    @GET("event/{id}/invited")
    fun getInvited(@Path("id") id: String): Call<MutableMap<String, String>?>

    @GET("indexes/event/{id}")
    fun getIndexes(@Path("id") id: String): Call<ArrayList<Index>?>

    @POST("indexes/event/{id}")
    fun saveIndexes(@Path("id") id: String, @Body indexes: ArrayList<Index>): Call<Status?>

    @GET("indexes/event/{id}/member/{member}")
    fun getIndexValues(@Path("id") id: String, @Path("member") member: String): Call<IndexLink?>

    @POST("indexes/event/{id}/member/{member}")
    fun saveIndexValues(@Path("id") id: String, @Path("member") member: String
                        , @Body indexes: ArrayList<Index>): Call<Status?>

    /**
     * Any? leaves the response body untyped, so no specific model is parsed from it.
     */
    @DELETE("event/{id}")
    fun deleteEvent(@Path("id") eventId: String): Call<Any?>

    @PUT("event/{id}")
    fun update(@Path("id") uuid: String, @Body event: Event): Call<EventEntity?>

    @POST("team/{clubId}/event")
    fun createEvent(@Body event: Event, @Path("clubId") clubId: String): Call<Any?>

    @GET("event/{id}/member/{memberId}")
    fun getMemberStatus(@Path("id") eventId: String, @Path("memberId") memberId: String): Call<MemberLinkEntity?>
}
