/*
 * Nullable name and phone pair, as listed by ImportContactsRespond.
 */
package sk.tortalor.bcd.domain.models

data class Missing(
    var name: String?,
    var phone: String?
)
