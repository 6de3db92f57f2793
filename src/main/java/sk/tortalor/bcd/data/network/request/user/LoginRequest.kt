/*
 * Holds email and password credentials as one immutable login request value.
 */
package sk.tortalor.bcd.data.network.request.user

data class LoginRequest(
    val email: String,
    val password: String
)
