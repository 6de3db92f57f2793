/*
 * Contract for logging in, checking authentication, registering a new account and loading a user's
 * events over a date range.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable


import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Medium

interface UserRepository {

    fun login(username: String, password: String): Observable<Boolean>

    fun checkAuth(): Observable<Boolean>

    /**
     * Every field is a required String except type and medium, which may be null.
     */
    fun register(email: String, password: String, language: String, timezone: String, role: String,
                 phone: String, name: String, address: String, dateOfBirth: String,
                 type: String?, medium: Medium?): Observable<Boolean>

    fun getAllEvents(userId: String, from: String, to: String): Observable<List<Event>>
}
