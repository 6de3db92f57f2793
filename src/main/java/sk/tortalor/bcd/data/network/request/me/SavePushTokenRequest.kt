/*
 * Holds the replaced push token and its replacement as one request payload.
 */
package sk.tortalor.bcd.data.network.request.me

class SavePushTokenRequest(val oldToken: String, val token: String)
