/*
 * Serializable user profile. Role and type names are companion constants, and hasRole checks them
 * against the nullable roles list.
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class User: Serializable {

    var id: String? = null
    var email: String? = null
    var phone: String? = null

    @SerializedName("forename")
    var name: String? = null
    var address: String? = null
    var dateOfBirth: String = ""

    var language: String? = null
    var timezone: String? = null

    var roles: ArrayList<String>? = null

    var type: String? = null

    var avatar: Medium? = null

    var key: String? = null

    var trainer: Boolean = false

    /**
     * Starts as an empty list, so it needs no null check, unlike members.
     */
    var teams: ArrayList<Team> = ArrayList()

    var members: ArrayList<Member>? = null

    /**
     * Returns false when roles is null; otherwise true if any entry equals role, e.g.
     * hasRole(ROLE_TRAINER) on ["member", "trainer"] gives true.
     */
    fun hasRole(role: String): Boolean {
        roles?.let {
            return it.indexOf(role) != -1
        }
        return false
    }


    companion object {

        const val ROLE_MEMBER: String = "member"
        const val ROLE_TRAINER: String = "trainer"

        const val TYPE_PARENT: String = "parent"
        const val TYPE_PLAYER: String = "player"
    }

}
