/*
 * Declares the three contact operations a data source must supply, each returning an RxJava
 * Observable; CloudDataSource is the implementation the factory builds.
 */
package sk.tortalor.bcd.data.repository.contacts.datasource

import io.reactivex.Observable

import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.People

interface ContactsDataSource {

    fun importContacts(uuid: String, type: String, body: List<ImportContacts.ImportContactsBody>): Observable<ImportContactsRespond>
    fun findUsers(name: String, type: String): Observable<List<People>>
    /**
     * Emits a Boolean flag rather than a response model.
     */
    fun importContactsManually(uuid: String, type: String, body: List<String>): Observable<Boolean>
}
