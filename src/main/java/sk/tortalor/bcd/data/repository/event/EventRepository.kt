package sk.tortalor.bcd.data.repository.event

import android.content.Context
import io.reactivex.Observable
import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper
import sk.tortalor.bcd.data.entity.event.MemberLinkDataMapper
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper
import sk.tortalor.bcd.data.repository.event.datasource.EventDataSourceFactory
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink
import sk.tortalor.bcd.domain.models.event.MemberLink
import javax.inject.Inject

/**
 * Implementation of EventRepository
 */
class EventRepository @Inject constructor(
        val factory: EventDataSourceFactory,
        val context: Context,
        val eventMapper: EventEntityDataMapper,
        val memberMapper: MemberLinkDataMapper,
        val memberEntityMapper: MemberEntityDataMapper
) : sk.tortalor.bcd.domain.repository.EventRepository {

    /**
     * Get spec event
     */
    override fun getEvent(id: String, memberId: String): Observable<Event> {
        // factory.create() runs on every call, so the data source is chosen per request rather
        // than held by the repository.
        return factory.create().getEvent(id, memberId).map(eventMapper::transform)
    }

    /**
     * Fetch events for member and club in time range
     */
    override fun fetchEvents(memberId: String, clubId: String, dateFrom: String, dateTo: String, trainer: Boolean): Observable<List<Event>> {
        return factory.create().fetchEvents(memberId, clubId, dateFrom, dateTo, trainer).map(eventMapper::transform)
    }

    /**
     * Get attendance for event
     */
    override fun getAttendance(id: String): Observable<List<Member>> {
        // Errors from the data source pass through map unchanged; only successful emissions are
        // converted to Member.
        return factory.create().getAttendance(id).map(memberEntityMapper::transform)
    }

    /**
     * Update attendance for event
     */
    override fun updateAttendance(id: String, attendance: Map<Int, String>): Observable<Boolean> {
        // Takes its source from factory.cloud() rather than factory.create(), so the factory's
        // choice of source is skipped here; only the response's status flag reaches the caller.
        return factory.cloud().updateAttendance(id, attendance).map { it.status }
    }


    /**
     * Create a new event
     */
    override fun createEvent(event: Event, clubId: String): Observable<Any> {
        // The domain Event goes to the source unmapped, and the response is passed back typed as
        // Any, so callers get nothing typed back.
        return factory.cloud().createEvent(event, clubId)
    }

    /**
     * Accept invitation
     */
    override fun accept(member: Member, event: Event): Observable<Boolean> {
        return factory.cloud().accept(member, event).map { it.status }
    }

    /**
     * Reject invitation
     */
    override fun reject(member: Member, event: Event): Observable<Boolean> {
        return factory.cloud().reject(member, event).map { it.status }
    }

    /**
     * Get all member events in time range
     */
    override fun getAllMemberEvents(dateFrom: String, dateTo: String) = factory.create().getAllMemberEvents(dateFrom, dateTo).map(memberMapper::transformLinks)

    /**
     * Delete event
     */
    override fun deleteEvent(eventId: String): Observable<Any> = factory.create().deleteEvent(eventId).map(eventMapper::transformToEmpty)

    /**
     * Get members for spec event
     */
    override fun getMembersWithStatus(eventId: String, status: String) = factory.create().getMembersWithStatus(eventId, status).map(memberMapper::transformLinks)

    /**
     * Get all events for user in timerange
     */
    override fun getEventsForPerson(dateFrom: String, dateTo: String): Observable<List<Event>> {
        return factory.create().getEventsForPerson(dateFrom, dateTo).map(eventMapper::transform)
    }

    /**
     * Send reminder to all members in event
     */
    override fun sendReminder(event: Event): Observable<Boolean> {
        // The Observable from factory.cloud() is returned without mapping, so its Boolean comes
        // straight from the data source.
        return factory.cloud().sendReminder(event)
    }

    /**
     * Commit changes of event
     */
    override fun commitChanges(id: String, body: List<EventChanges>): Observable<Boolean> {
        // Unlike updateAttendance, accept and reject, this write uses factory.create(), so it runs
        // against whatever source the factory chooses.
        return factory.create().commitChanges(id, body).map { it.status }
    }

    /**
     * Update event
     */
    override fun updateEvent(event: Event): Observable<Event> {
        return factory.cloud().update(event).map(eventMapper::transform)
    }

    /**
     * Get status of member in event
     */
    override fun getMemberStatus(event: Event, member: Member): Observable<MemberLink> {
        return factory.create().getMemberStatus(event, member).map(memberMapper::transform)
    }

    /**
     * Get invited members for event
     */
    override fun getInvited(id: String): Observable<Map<String, String>> {
        return factory.create().getInvited(id)
    }

    /**
     * Get indexes for event
     */
    override fun getIndexes(id: String): Observable<ArrayList<Index>> {
        // Returned without mapping, because the source already emits domain Index objects.
        return factory.create().getIndexes(id)
    }

    /**
     * Save indexes for event
     */
    override fun saveIndexes(id: String, body: ArrayList<Index>): Observable<Boolean> {
        return factory.create().saveIndexes(id, body).map { it.status }
    }

    /**
     * Get Index values for spec event and member
     */
    override fun getIndexValue(id: String, member: String): Observable<IndexLink> {
        return factory.create().getIndexValues(id, member)
    }

    /**
     * Save index values for spec event and member
     */
    override fun saveIndexValues(id: String, member: String, body: ArrayList<Index>): Observable<Boolean> {
        return factory.create().saveIndexValues(id, member, body).map { it.status }
    }
}
