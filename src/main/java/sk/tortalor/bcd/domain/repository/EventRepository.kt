/*
 * Reactive contract for event work: creating, updating and deleting events and loading them over
 * date ranges. It also covers per-member statuses, attendance, accepting or rejecting invitations,
 * index definitions with per-member values, reminders and batch commits of EventChanges. Each call
 * returns an RxJava Observable that the implementation fills.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable

import java.util.ArrayList

import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink
import sk.tortalor.bcd.domain.models.event.MemberLink

interface EventRepository {

    fun createEvent(event: Event, clubId: String): Observable<Any>

    fun updateEvent(event: Event): Observable<Event>

    fun deleteEvent(eventId: String): Observable<Any>

    /**
     * Takes a memberId as well as the event id, so the same event can be loaded for different
     * members.
     */
    fun getEvent(id: String, memberId: String): Observable<Event>

    fun getEventsForPerson(dateFrom: String, dateTo: String): Observable<List<Event>>

    fun getAllMemberEvents(dateFrom: String, dateTo: String): Observable<List<MemberLink>>

    fun getMembersWithStatus(eventId: String, status: String): Observable<List<MemberLink>>

    fun getMemberStatus(event: Event, member: Member): Observable<MemberLink>

    fun getInvited(id: String): Observable<Map<String, String>>

    /**
     * The trainer flag is passed through alongside the member, club and date range.
     */
    fun fetchEvents(memberId: String, clubId: String, dateFrom: String, dateTo: String, trainer: Boolean): Observable<List<Event>>

    fun getAttendance(id: String): Observable<List<Member>>

    /**
     * Attendance is keyed by Int, while getAttendance returns Member objects, so callers must map
     * members to those keys themselves.
     */
    fun updateAttendance(id: String, attendance: Map<Int, String>): Observable<Boolean>

    fun accept(member: Member, event: Event): Observable<Boolean>

    fun reject(member: Member, event: Event): Observable<Boolean>

    fun saveIndexes(id: String, body: ArrayList<Index>): Observable<Boolean>

    fun getIndexes(id: String): Observable<ArrayList<Index>>

    /**
     * Values are stored per id and member, apart from the index definitions that saveIndexes
     * stores per id; getIndexValue reads them back as an IndexLink.
     */
    fun saveIndexValues(id: String, member: String, body: ArrayList<Index>): Observable<Boolean>

    fun getIndexValue(id: String, member: String): Observable<IndexLink>

    fun sendReminder(event: Event): Observable<Boolean>

    /**
     * Each EventChanges in body is serialized with its uuid under "id".
     */
    fun commitChanges(id: String, body: List<EventChanges>): Observable<Boolean>
}
