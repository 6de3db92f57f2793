/*
 * Four nullable counts, each read by Gson from the JSON key of the same name, and Serializable so
 * they can travel inside Event.
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Attendance (
    @SerializedName("invited") var invited: Int?,
    @SerializedName("accepted") var accepted: Int?,
    @SerializedName("rejected") var rejected: Int?,
    @SerializedName("longTermReject") var longTermReject: Int?): Serializable
