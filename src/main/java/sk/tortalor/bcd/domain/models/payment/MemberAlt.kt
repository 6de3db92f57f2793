/*
 * Serializable member record used in payment data, whose name and uuid getters fall back to a
 * second field when their own is null. Besides identity it carries contact details, avatar, status
 * and optional lists of events and teams.
 */
package sk.tortalor.bcd.domain.models.payment

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Team

class MemberAlt : Serializable {

    /**
     * Gson fills name from "forename" and nameAlt from "name", so payloads of either shape still
     * yield a name through this getter.
     */
    @SerializedName("forename")
    var name: String? = null
        get() = if (field != null) field else nameAlt
    @SerializedName("name")
    var nameAlt: String? = null

    var id: String? = null

    // Falls back to id when no uuid is set; setting it updates id as well
    var uuid: String? = null
        get() = if (field != null) field else id
        set(value) {
            // id is written before the backing field, so id and the stored uuid always match after
            // any set.
            this.id = value
            field = value
        }

    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var dateOfBirth: String? = null
    var avatar: String? = null

    var events: List<Event>? = null
    var teams: List<Team>? = null

    var status: String? = null
}
