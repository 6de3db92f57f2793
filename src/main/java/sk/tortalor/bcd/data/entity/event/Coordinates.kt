/*
 * Holds an event's latitude and longitude as read by Gson; neither is nullable.
 */
package sk.tortalor.bcd.data.entity.event

import com.google.gson.annotations.SerializedName

data class Coordinates (
    @SerializedName("latitude")
    var latitude: Double,

    @SerializedName("longitude")
    var longitude: Double
)
