package sk.tortalor.bcd.error

import android.content.Context

import sk.tortalor.bcd.R
import sk.tortalor.bcd.data.exception.NetworkConnectionException
import sk.tortalor.bcd.data.exception.UnprocessableEntityException

import timber.log.Timber

/**
 * Factory used to create error messages from an Exception as a condition.
 * @param context
 * @param t
 * @return [String]
 */
object ErrorMessageFactory {

    fun create(context: Context, t: Throwable): String {
        Timber.d("Creating error message: %s", t.message)
        t.printStackTrace()
        // general_error is the fallback for any throwable not matched below, so every input yields
        // some message.
        var message = context.getString(R.string.general_error)
        // `is` also matches subclasses, so they map to the same network or form message.
        when (t) {
            is NetworkConnectionException -> {
                message = context.getString(R.string.network_error)
            }
            is UnprocessableEntityException -> {
                message = context.getString(R.string.form_error)
            }
        }
        return message
    }
}
