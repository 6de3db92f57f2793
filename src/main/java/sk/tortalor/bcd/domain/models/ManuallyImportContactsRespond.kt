/*
 * Response of a manual contact import, carrying a nullable status flag read from JSON "status".
 */
package sk.tortalor.bcd.domain.models

import com.google.gson.annotations.SerializedName

data class ManuallyImportContactsRespond(
    @SerializedName("status")
    var status: Boolean?
)
