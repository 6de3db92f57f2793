/*
 * Serializable member record filled from JSON, where uuid falls back to id and name falls back to
 * the "name" field.
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Member : Serializable {

    /**
     * Reads return id when no uuid was set, and each write also copies the value into id, so the
     * two then read back the same.
     */
    var uuid: String? = null
        get() = if (field == null) id else field
        set(value) {
            field = value
            id = value
        }

    var id: String? = null

    @SerializedName("forename")
    var name: String? = null
        get() = if (field == null) nameAlt else field

    /**
     * Read through name only when "forename" gave null.
     */
    @SerializedName("name")
    var nameAlt: String? = null

    var phone: String? = null
    var email: String? = null
    var status: String? = null

    var avatar: Medium? = null

    var teams: List<Team>? = null
    var events: List<Event>? = null
    var address: String? = null
    var dateOfBirth: String? = null

}
