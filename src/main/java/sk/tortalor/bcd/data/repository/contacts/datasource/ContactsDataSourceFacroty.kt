/*
 * Builds one cloud contacts data source on the first request, then returns that same cached
 * instance from later create or cloud calls.
 */
package sk.tortalor.bcd.data.repository.contacts.datasource

import android.content.Context

import javax.inject.Inject

class ContactsDataSourceFacroty @Inject constructor(val context: Context) {

    private var cloud: ContactsDataSource? = null

    fun create(): ContactsDataSource {
        return cloud()
    }

    fun cloud(): ContactsDataSource {

        if (cloud == null) {
            cloud = CloudDataSource(context)
        }

        return cloud!!
    }

}
