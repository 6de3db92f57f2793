/*
 * Converts Gson-read event entities into domain Event objects field by field. The list overload
 * calls the single-entity transform for each element. That transform flattens coordinates, passes
 * the team to the injected TeamEntityDataMapper, and rebuilds attendance and the member link only
 * when they are present.
 */
package sk.tortalor.bcd.data.entity.event

import javax.inject.Inject

import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper
import sk.tortalor.bcd.data.network.EmptyResponse
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.event.MemberLink

class EventEntityDataMapper @Inject constructor(
    val teamMapper: TeamEntityDataMapper) {

    /**
     * Keeps the input order, and empty input yields an empty list.
     */
    fun transform(events: List<EventEntity>): List<Event> {
        val result: MutableList<Event> = mutableListOf()

        for (event in events) {
            val domainEvent = transform(event)

            result.add(domainEvent)
        }

        return result
    }

    fun transform(entity: EventEntity): Event {
        val event = Event()

        // Passes id through idString, so id 42 arrives as "42" and a null id arrives as null.
        event.idString = entity.idString
        event.type = entity.type

        event.startDate = entity.startDate
        event.endDate = entity.endDate

        event.startTime = entity.startTime
        event.endTime = entity.endTime

        event.color = entity.color
        event.meet = entity.meet

        event.place = entity.place
        event.notes = entity.notes

        event.dressColor = entity.dressColor
        event.memberDressColor = entity.memberDressColor

        // Coordinates must be present: a null coordinates object throws NullPointerException here,
        // which aborts the whole list transform.
        event.latitude = entity.coordinates!!.latitude
        event.longitude = entity.coordinates!!.longitude

        event.attendance = transform(entity.attendance)
        // Without a team, event.team keeps whatever value Event() gave it.
        if (entity.club != null) {
            event.team = teamMapper.transform(entity.club!!)
        }

        if (entity.member != null) {
            val member = MemberLink()

            member.dressNumber = entity.member!!.dressNumber
            member.dressColor = entity.member!!.dressColor
            member.memberId = entity.member!!.memberId
            member.position = entity.member!!.position
            member.rejectReason = entity.member!!.rejectReason
            member.status = entity.member!!.status

            event.member = member
        }

        return event
    }

    /**
     * Null attendance stays null. Otherwise all four counts, nulls included, go to the domain
     * constructor with invited first.
     */
    private fun transform(attendance: Attendance?): sk.tortalor.bcd.domain.models.Attendance? {
        if (attendance == null) {
            return null
        }

        val accepted = attendance.accepted
        val rejected = attendance.rejected
        val longTermReject = attendance.longTermReject
        val invited = attendance.invited

        return sk.tortalor.bcd.domain.models.Attendance(invited, accepted, rejected, longTermReject)
    }

    /**
     * Ignores its argument and always returns a new EmptyResponse.
     */
    fun transformToEmpty(entity: Any) = EmptyResponse()
}
