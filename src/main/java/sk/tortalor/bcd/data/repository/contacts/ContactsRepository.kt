/*
 * Implements the domain contacts repository by passing each call unchanged to the data source
 * returned by the injected factory, so callers receive that source's Observable directly. Each
 * method asks the factory again, but the factory caches one cloud source, so repeated calls reuse
 * the same instance. The stored context is not read here.
 */
package sk.tortalor.bcd.data.repository.contacts

import android.content.Context

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.data.repository.contacts.datasource.ContactsDataSourceFacroty
import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.People

class ContactsRepository @Inject constructor(
    val factory: ContactsDataSourceFacroty,
    val context: Context
) : sk.tortalor.bcd.domain.repository.ContactsRepository {

    override fun importContacts(
        uuid: String,
        type: String,
        body: List<ImportContacts.ImportContactsBody>
    ): Observable<ImportContactsRespond> {
        return factory.create().importContacts(uuid, type, body)
    }

    override fun findUsers(name: String, type: String): Observable<List<People>> {
        return factory.create().findUsers(name, type)
    }

    override fun importContactsManually(
        uuid: String,
        type: String,
        body: List<String>
    ): Observable<Boolean> {
        return factory.create().importContactsManually(uuid, type, body)
    }
}
