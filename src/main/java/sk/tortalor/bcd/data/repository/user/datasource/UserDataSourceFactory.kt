/*
 * Keeps one CloudDataSource, created from the injected Context on the first create() or cloud()
 * call and reused after that.
 */
package sk.tortalor.bcd.data.repository.user.datasource

import android.content.Context

import javax.inject.Inject

class UserDataSourceFactory
@Inject constructor(val context: Context) {

    private var cloud: UserDataSource? = null

    fun create(): UserDataSource {
        return cloud()
    }

    fun cloud(): UserDataSource {
        if (cloud == null) cloud = CloudDataSource(context)
        return cloud!!
    }
}
