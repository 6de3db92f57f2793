/*
 * Carries out each event operation by issuing the matching EventApi request and passing it through
 * the inherited call helper, so the returned Observable is whatever that helper produces. Several
 * methods take domain Event and Member objects and read their idString and uuid with non-null
 * assertions, so those fields must be set before calling. Event creation, attendance updates and
 * change commits also log their JSON payload under a tag before sending. The factory keeps one
 * instance, so the API service built at construction is shared by all callers.
 */
package sk.tortalor.bcd.data.repository.event.datasource

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import io.reactivex.Observable

import sk.tortalor.bcd.data.ParamsList
import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.entity.event.MemberLinkEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.EventApi
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.models.event.Index
import sk.tortalor.bcd.domain.models.event.IndexLink

class CloudDataSource(context: Context) : BaseApi(context), EventDataSource {

    val api: EventApi = RetrofitConnector.getService(EventApi::class.java)

    override fun getEvent(id: String, memberId: String): Observable<EventEntity> {
        return call(api.getEvent(id, memberId))
    }

    override fun createEvent(event: Event, clubId: String): Observable<Any> {
        // Logging only; the request below still receives the original event object.
        Log.d("EventLog", Gson().toJson(event))
        return call(api.createEvent(event, clubId))
    }

    override fun fetchEvents(memberId: String, clubId: String, dateFrom: String, dateTo: String, trainer: Boolean): Observable<List<EventEntity>> {
        return call(api.fetchEvents(memberId, clubId, dateFrom, dateTo, trainer))
    }

    override fun getAttendance(id: String): Observable<List<MemberEntity>> {
        return call(api.getAttendance(id))
    }

    override fun updateAttendance(id: String, attendance: Map<Int, String>): Observable<Status> {
        // Attendance keys are integers, but Gson writes map keys as JSON strings, so the logged
        // form shows them quoted.
        Log.d("EventLog", Gson().toJson(attendance))
        return call(api.updateAttendance(id, attendance))
    }

    override fun getAllMemberEvents(dateFrom: String, dateTo: String): Observable<List<MemberLinkEntity>> {
        return call(api.getAllMemberEvents(dateFrom, dateTo))
    }

    override fun accept(member: Member, event: Event): Observable<Status> {
        // Throws NullPointerException before any request is made if the member's uuid or the
        // event's idString is null.
        return call(api.accept(member.uuid!!, event.idString!!))
    }

    override fun reject(member: Member, event: Event): Observable<Status> {
        return call(api.reject(member.uuid!!, event.idString!!))
    }

    override fun deleteEvent(eventId: String): Observable<Any> {
        return call(api.deleteEvent(eventId))
    }

    override fun getMembersWithStatus(eventId: String, status: String): Observable<List<MemberLinkEntity>> {
        return call(api.getMembersWithStatus(eventId, status))
    }

    override fun getEventsForPerson(dateFrom: String, dateTo: String): Observable<List<EventEntity>> {
        return call(api.getEventsForPerson(dateFrom, dateTo))
    }

    override fun sendReminder(event: Event): Observable<Boolean> {
        // Reduces the response to its status flag, so subscribers see a Boolean rather than the
        // full response.
        return call(api.sendReminder(event.idString!!)).map { it.status }
    }

    override fun commitChanges(id: String, body: List<EventChanges>): Observable<Status> {
        // The list is wrapped in ParamsList twice, once for the log and once for the request; both
        // wrappers hold the same body.
        Log.d("commitChanges", Gson().toJson(ParamsList(body)))
        return call(api.commitChanges(id, ParamsList(body)))
    }

    override fun update(event: Event): Observable<EventEntity> {
        // The event supplies its idString as the identifier argument and is also sent whole as the
        // body.
        return call(api.update(event.idString!!, event))
    }

    override fun getMemberStatus(event: Event, member: Member): Observable<MemberLinkEntity> {
        return call(api.getMemberStatus(event.idString!!, member.uuid!!))
    }

    override fun getInvited(id: String): Observable<Map<String, String>> {
        return call(api.getInvited(id))
    }

    override fun getIndexes(id: String): Observable<ArrayList<Index>> {
        return call(api.getIndexes(id))
    }

    override fun saveIndexes(id: String, body: ArrayList<Index>): Observable<Status> {
        return call(api.saveIndexes(id, body))
    }

    override fun getIndexValues(id: String, member: String): Observable<IndexLink> {
        return call(api.getIndexValues(id, member))
    }

    override fun saveIndexValues(id: String, member: String, body: ArrayList<Index>): Observable<Status> {
        return call(api.saveIndexValues(id, member, body))
    }
}
