/*
 * Person record mapped from JSON. Helper methods read expiry dates from its typed documents, and
 * uuid shows the integer id as a string.
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName

import sk.tortalor.bcd.domain.models.member.Stats

data class People(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("role") var role: String?,
    @SerializedName("documents") var documents: ArrayList<DocumentSp>?,
    var avatar: Medium?,
    var options: Options?,
    var stats: Stats?,
    var date: String?
) {

    /**
     * Returns dateExpire of the first document typed "register", or null when documents is null or
     * none match.
     */
    fun getRegisterDocumentValidity():String? {
        documents?.forEach {
            if(it.type=="register") return it.dateExpire
        }
        return null
    }

    /**
     * Same lookup, for the first document typed "health".
     */
    fun getHealthDocumentValidity():String? {
        documents?.forEach {
            if(it.type=="health") return it.dateExpire
        }
        return null
    }

    var uuid: String?
        get() = id?.toString()
        set(value) {
            // toInt throws NumberFormatException on a non-numeric string; a null value clears id.
            id = value?.toInt()
        }

}
