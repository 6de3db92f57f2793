/*
 * Holds the token from a login response, which stays empty when the field is absent.
 */
package sk.tortalor.bcd.data.network.response.user

class LoginResponse {
    var token: String = ""
}
