/*
 * Response of a contact import: a nullable list of missing contacts and a nullable invitation
 * string.
 */
package sk.tortalor.bcd.domain.models

data class ImportContactsRespond(
    var missing: List<Missing>?,
    var invitation: String?
)
