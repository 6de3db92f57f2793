/*
 * Declares the event operations a data source must provide: fetching and changing events,
 * attendance and invitation status, reminders, and per-event indexes with each member's index
 * values. Every method returns an RxJava Observable, and CloudDataSource is the implementation the
 * factory creates. Some methods take domain Event and Member objects instead of raw identifiers,
 * which leaves it to the implementation to extract the ids.
 */
package sk.tortalor.bcd.data.repository.event.datasource

import io.reactivex.Observable

import retrofit2.http.Body

import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.entity.event.MemberLinkEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink

/**
 * Interface that specifies datasource implementation
 *
 */

interface EventDataSource {

    fun getEvent(id: String, memberId: String): Observable<EventEntity>
    fun createEvent(event: Event, clubId: String): Observable<Any>
    fun fetchEvents(memberId: String, clubId: String, dateFrom: String, dateTo: String, trainer: Boolean): Observable<List<EventEntity>>
    fun getAttendance(id: String): Observable<List<MemberEntity>>
    fun updateAttendance(id: String, attendance: Map<Int, String>): Observable<Status>
    fun getAllMemberEvents(dateFrom: String, dateTo: String): Observable<List<MemberLinkEntity>>

    /**
     * Accept and reject take the domain models; the implementation reads the member uuid and event
     * idString from them, and both must be non-null.
     */
    fun accept(member: Member, event: Event): Observable<Status>
    fun reject(member: Member, event: Event): Observable<Status>
    fun deleteEvent(eventId: String): Observable<Any>
    fun getMembersWithStatus(eventId: String, status: String): Observable<List<MemberLinkEntity>>
    fun getEventsForPerson(dateFrom: String, dateTo: String): Observable<List<EventEntity>>
    fun sendReminder(event: Event): Observable<Boolean>

    /**
     * The implementation wraps this list in ParamsList before sending it.
     */
    fun commitChanges(id: String, @Body body: List<EventChanges>): Observable<Status>
    fun update(event: Event): Observable<EventEntity>
    fun getMemberStatus(event: Event, member: Member): Observable<MemberLinkEntity>

    fun getInvited(id: String): Observable<Map<String, String>>
    fun getIndexes(id: String): Observable<ArrayList<Index>>
    fun saveIndexes(id: String, body: ArrayList<Index>): Observable<Status>

    fun getIndexValues(id: String, member: String): Observable<IndexLink>
    /**
     * Takes the member identifier as a string, unlike accept and reject, which take a Member.
     */
    fun saveIndexValues(id: String, member: String, body: ArrayList<Index>): Observable<Status>
}
