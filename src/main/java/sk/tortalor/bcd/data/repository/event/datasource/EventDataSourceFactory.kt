/*
 * Builds one event CloudDataSource when it is first requested and returns that cached instance
 * from every later create or cloud call.
 */
package sk.tortalor.bcd.data.repository.event.datasource

import android.content.Context

import javax.inject.Inject

/**
 * Factory for creating event data sources
 *
 */

class EventDataSourceFactory @Inject constructor(val context: Context) {

    private var cloud: EventDataSource? = null

    fun create(): EventDataSource {
        return cloud()
    }

    fun cloud(): EventDataSource {

        if (cloud == null) {
            cloud = CloudDataSource(context)
        }

        return cloud!!
    }
}
