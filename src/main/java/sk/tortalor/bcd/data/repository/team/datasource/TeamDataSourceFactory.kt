/*
 * Lazily builds one CloudDataSource per factory and returns that same instance from both create
 * and cloud.
 */
package sk.tortalor.bcd.data.repository.team.datasource

import android.content.Context

import javax.inject.Inject

class TeamDataSourceFactory @Inject constructor(val context: Context) {

    private var cloud: TeamDataSource? = null

    fun create(): TeamDataSource {
        return cloud()
    }

    fun cloud(): TeamDataSource {
        if (cloud == null)
            cloud = CloudDataSource(context)
        return cloud!!
    }
}
