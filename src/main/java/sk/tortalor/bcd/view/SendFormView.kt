package sk.tortalor.bcd.view

import android.content.Context

/**
 * Contract for screens that submit forms, covering loading, errors and context.
 */
interface SendFormView {
    fun showLoading()

    fun hideLoading()

    fun showError(message: String)

    fun context(): Context
}
