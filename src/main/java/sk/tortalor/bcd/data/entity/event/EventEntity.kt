/*
 * Holds one event as Gson reads it, with nested coordinates, attendance, team and member link;
 * every property is nullable.
 */
package sk.tortalor.bcd.data.entity.event

import com.google.gson.annotations.SerializedName

import sk.tortalor.bcd.data.entity.team.TeamEntity

/**
 * The JSON key "team" fills club, while member has no annotation and is read under its own name.
 */
data class EventEntity (
    @SerializedName("id")
    var id: Int?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("startDate")
    var startDate: String?,

    @SerializedName("endDate")
    var endDate: String?,

    @SerializedName("startTime")
    var startTime: String?,

    @SerializedName("endTime")
    var endTime: String?,

    @SerializedName("color")
    var color: String?,

    @SerializedName("meet")
    var meet: String?,

    @SerializedName("place")
    var place: String?,

    @SerializedName("notes")
    var notes: String?,

    @SerializedName("dressColor")
    var dressColor: String?,

    @SerializedName("memberDressColor")
    var memberDressColor: String?,

    @SerializedName("coordinates")
    var coordinates: Coordinates?,

    @SerializedName("attendance")
    var attendance: Attendance?,

    @SerializedName("team")
    var club: TeamEntity?,

    var member: MemberLinkEntity?) {
    /**
     * Gives id as text: id 42 reads as "42", and setting "42" stores 42. Setting null clears id,
     * and non-numeric text makes toInt throw NumberFormatException.
     */
    var idString: String?
        get() = id?.toString()
        set(value) { id = value?.toInt() }
}
