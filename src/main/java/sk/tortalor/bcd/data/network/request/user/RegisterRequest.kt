/*
 * Collects registration fields into one request; Gson writes the name property under the key
 * forename.
 */
package sk.tortalor.bcd.data.network.request.user

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    val email: String,
    val password: String,
    val language: String,
    val timezone: String,
    val role: String,
    val phone: String,
    @SerializedName("forename")
    val name: String,
    val address: String,
    val dateOfBirth: String,
    val type: String?

)
