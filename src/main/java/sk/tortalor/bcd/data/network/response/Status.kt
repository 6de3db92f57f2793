/*
 * Holds a response's boolean status flag, which stays false when the field is absent.
 */
package sk.tortalor.bcd.data.network.response

class Status {
    var status : Boolean = false
}
