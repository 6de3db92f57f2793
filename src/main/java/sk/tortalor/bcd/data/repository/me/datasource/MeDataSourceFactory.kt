/*
 * Creates the MeDataSource lazily and caches it, so each create call on one factory returns the
 * same CloudDataSource.
 */
package sk.tortalor.bcd.data.repository.me.datasource

import android.content.Context
import javax.inject.Inject

class MeDataSourceFactory @Inject constructor(val context: Context) {
    private var cloud: MeDataSource? = null

    fun create(): MeDataSource {
        return cloud()
    }

    fun cloud(): MeDataSource {
        if (cloud == null) {
            cloud = CloudDataSource(context)
        }
        return cloud!!
    }

}
