/*
 * Mutable event record in which every field defaults to null, so an empty Event() is valid and
 * fields can be filled in later.
 */
package sk.tortalor.bcd.domain.models

import java.io.Serializable

import sk.tortalor.bcd.domain.models.event.MemberLink

/**
 * Dates and times stay as unparsed Strings. Latitude and longitude are the only numeric fields,
 * and invited holds plain Strings.
 */
class Event(var type: String? = null,
            var startDate: String? = null,
            var endDate: String? = null,
            var startTime: String? = null,
            var endTime: String? = null,
            var color: String? = null,
            var meet: String? = null,
            var place: String? = null,
            var notes: String? = null,
            var dressColor: String? = null,
            var memberDressColor: String? = null,
            var latitude: Double? = null,
            var longitude: Double? = null,
            var idString: String? = null,
            var attendance: Attendance? = null,
            var team: Team? = null,
            var member: MemberLink? = null,
            var copyDate: String? = null,
            var copyMode: String? = null,
            var invited: List<String>? = null): Serializable
