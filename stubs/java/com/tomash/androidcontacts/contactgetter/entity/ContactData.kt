// Stand-in for android-contacts (com.tomash.androidcontacts, not served here): one device contact with
// its display name, phone numbers and e-mail addresses. A data class, so equal contacts compare equal.
package com.tomash.androidcontacts.contactgetter.entity

data class ContactData(
        val contactId: Long,
        val compositeName: String,
        val phoneList: List<PhoneNumber>,
        val emailList: List<Email>
)

data class PhoneNumber(val mainData: String)

data class Email(val mainData: String)
