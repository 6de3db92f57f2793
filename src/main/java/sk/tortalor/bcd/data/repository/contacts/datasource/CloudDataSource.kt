/*
 * Serves contact import and user search over a Retrofit service, passing each request through the
 * inherited call helper before returning it. Search turns the caller's type into a target segment,
 * and manual import wraps the raw strings in Params and reduces the reply to its status flag.
 */
package sk.tortalor.bcd.data.repository.contacts.datasource

import android.content.Context

import io.reactivex.Observable

import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.ContactsApi
import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.Params
import sk.tortalor.bcd.domain.models.People

class CloudDataSource(context: Context) : BaseApi(context), ContactsDataSource {

    /**
     * Created when the instance is constructed, so every call on this source reuses the same
     * service object.
     */
    val api: ContactsApi = RetrofitConnector.getService(ContactsApi::class.java)

    override fun importContacts(uuid: String, type: String, body: List<ImportContacts.ImportContactsBody>): Observable<ImportContactsRespond> {
        return call(
            api.importContacts(uuid, type, body)
        )
    }

    override fun findUsers(name: String, type: String): Observable<List<People>> {
        // players are searched among club members, everyone else among users
        return call(
            api.findUsers(if (type == "player") "members" else "users", name)
        )
    }

    override fun importContactsManually(uuid: String, type: String, body: List<String>): Observable<Boolean> {
        // For example, body ["a", "b"] is sent as Params(["a", "b"]), and the Observable then
        // emits only the response's status, not the whole response.
        return call(
            api.importContactsManually(uuid, type, Params(body))
        ).map { it.status }
    }

}
