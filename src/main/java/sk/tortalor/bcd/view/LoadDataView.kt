/*
 * Contract for screens that load data, covering loading, retry, errors and context.
 */
package sk.tortalor.bcd.view

import android.content.Context

interface LoadDataView {

    fun showLoading()

    fun hideLoading()

    fun showRetry()

    fun hideRetry()

    fun showError(message: String)

    fun context(): Context
}
