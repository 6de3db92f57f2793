/*
 * Contract for importing contacts into a target named by uuid and type, and for finding people by
 * name within a type.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable


import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.models.People

interface ContactsRepository {

    fun importContacts(uuid: String, type: String, body: List<ImportContacts.ImportContactsBody>): Observable<ImportContactsRespond>

    /**
     * Takes plain strings instead of ImportContactsBody objects and reports only success as a
     * Boolean.
     */
    fun importContactsManually(uuid: String, type: String, body: List<String>): Observable<Boolean>

    fun findUsers(name: String, type: String): Observable<List<People>>
}
