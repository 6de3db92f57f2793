/*
 * Declares the user operations a data source must offer, each as an Observable: login and
 * registration emit a String, and event listing emits entities between from and to.
 */
package sk.tortalor.bcd.data.repository.user.datasource

import io.reactivex.Observable

import sk.tortalor.bcd.data.entity.event.EventEntity

interface UserDataSource {
    fun login(username: String, password: String): Observable<String>
    /**
     * type is the only nullable argument, so callers may omit it.
     */
    fun register(email: String, password: String, language: String, timezone: String, role: String, phone: String, name: String, address: String, dateOfBirth: String,type: String?): Observable<String>
    fun getAllEvents(userId: String, from: String, to: String): Observable<List<EventEntity>>
}
