/*
 * Holds an event's attendance counts as Gson reads them; any absent count stays null.
 */
package sk.tortalor.bcd.data.entity.event

import com.google.gson.annotations.SerializedName

data class Attendance (
    @SerializedName("invited")
    var invited: Int?,

    @SerializedName("accepted")
    var accepted: Int?,

    @SerializedName("rejected")
    var rejected: Int?,

    @SerializedName("longTermReject")
    var longTermReject: Int?
)
