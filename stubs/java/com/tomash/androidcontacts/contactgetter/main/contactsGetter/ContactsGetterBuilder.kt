// Stand-in for android-contacts (com.tomash.androidcontacts, not served here): reads the device's contacts
// with their phone numbers and e-mail addresses from ContactsContract.
package com.tomash.androidcontacts.contactgetter.main.contactsGetter

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts

import com.tomash.androidcontacts.contactgetter.entity.ContactData
import com.tomash.androidcontacts.contactgetter.entity.Email
import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber

class ContactsGetterBuilder(private val context: Context) {

    /** Phones and e-mails are always read, so there is nothing more to select. */
    fun allFields(): ContactsGetterBuilder = this

    /**
     * This stub reads only names, phone numbers and e-mail addresses. The library's allFields also
     * loads other kinds of contact data, such as postal addresses, and this stub's ContactData has
     * no field for them.
     */
    fun buildList(): List<ContactData> {
        val phones = readByContact(CommonDataKinds.Phone.CONTENT_URI, CommonDataKinds.Phone.CONTACT_ID, CommonDataKinds.Phone.NUMBER)
        val emails = readByContact(CommonDataKinds.Email.CONTENT_URI, CommonDataKinds.Email.CONTACT_ID, CommonDataKinds.Email.ADDRESS)
        val list = ArrayList<ContactData>()
        context.contentResolver.query(Contacts.CONTENT_URI, arrayOf(Contacts._ID, Contacts.DISPLAY_NAME), null, null, null)?.use {
            while (it.moveToNext()) {
                val id = it.getLong(0)
                list.add(ContactData(id, it.getString(1) ?: "",
                        phones[id].orEmpty().map { PhoneNumber(it) },
                        emails[id].orEmpty().map { Email(it) }))
            }
        }
        return list
    }

    private fun readByContact(uri: Uri, idColumn: String, dataColumn: String): Map<Long, List<String>> {
        val values = LinkedHashMap<Long, MutableList<String>>()
        context.contentResolver.query(uri, arrayOf(idColumn, dataColumn), null, null, null)?.use {
            while (it.moveToNext()) {
                val data = it.getString(1) ?: continue
                values.getOrPut(it.getLong(0)) { ArrayList() }.add(data)
            }
        }
        return values
    }
}
