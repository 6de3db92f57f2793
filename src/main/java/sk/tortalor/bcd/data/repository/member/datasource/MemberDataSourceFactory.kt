/*
 * Builds one cloud-backed member data source per factory, on first use, and keeps it, so create()
 * and cloud() return that same instance.
 */
package sk.tortalor.bcd.data.repository.member.datasource

import android.content.Context

import javax.inject.Inject

class MemberDataSourceFactory @Inject constructor(val context: Context) {

    private var cloud: MemberDataSource? = null

    fun create(): MemberDataSource {
        return cloud()
    }

    fun cloud() :MemberDataSource {
        if (cloud == null) {
            cloud = CloudDataSource(context)
        }
        return cloud!!
    }
}
