/*
 * Holds one team's profile, default event settings and the current user's role as a mutable record
 * that Gson can map from JSON and Java serialization can persist. Gson fills uuid from the JSON
 * key "id" and userRole from "role"; every other property maps by its own name.
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor. Only support is
 * non-nullable. The two eventNotif flags start as false but can still be set to null.
 */
data class Team(
    var name: String? = null,
    var info: String? = null,
    var city: String? = null,
    var sport: String? = null,
    var web: String? = null,
    var timezone: String? = null,
    var state: String? = null,
    var phone: String? = null,
    @SerializedName("id")
    var uuid: String? = null,
    var slug: String? = null,
    var key: String? = null,
    var logo: Medium? = null,
    var titleImage: Medium? = null,
    var averageTrainingTime: Int? = null,
    var defaultMeet: Int? = null,
    var lastConfirm: Int? = null,
    var defaultTrainingColor: String? = null,
    var defaultMatchColor: String? = null,
    var defaultTournamentColor: String? = null,
    var defaultWorkshopColor: String? = null,
    var memberMessagesAllowed: Boolean? = null,
    var defaultPlace: String? = null,
    var defaultPlaceLatitude: Double? = null,
    var defaultPlaceLongitude: Double? = null,
    @SerializedName("role")
    var userRole: String? = null,
    var support: Boolean = false,
    var eventNotifOwner: Boolean? = false,
    var eventNotifAssistant: Boolean? = false,
    var options: Options? = null
) : Serializable
