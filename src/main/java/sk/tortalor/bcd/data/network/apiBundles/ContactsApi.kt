/*
 * Declares Retrofit endpoints for adding people to a team and searching for users. Each method
 * returns a Call that does nothing until the caller executes or enqueues it, and relative paths
 * resolve against the base URL of the Retrofit instance that builds this interface.
 */
package sk.tortalor.bcd.data.network.apiBundles

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.Params
import sk.tortalor.bcd.domain.models.People

interface ContactsApi {

    @POST("team/{uuid}/import/{type}")
    fun importContacts(
        @Path("uuid") uuid: String,
        @Path( "type")type: String,
        @Body body: List<ImportContacts.ImportContactsBody?>
    ): Call<ImportContactsRespond?>

    @POST("team/{uuid}/people/{type}")
    fun importContactsManually(
        @Path("uuid") uuid: String,
        @Path( "type")type: String,
        @Body body: Params<String>
    ): Call<Status?>

    /**
     * The whole relative path comes from type, and the search text is sent as a form field in the
     * body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("{type}")
    fun findUsers(
        @Path("type") type: String,
        @Field("searched") name: String
    ): Call<List<People>?>

}
