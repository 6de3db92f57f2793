package sk.tortalor.bcd.components

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import sk.tortalor.bcd.R

/**
 * Small shared helpers: fixed option lists for the forms and spinners, dp conversion and the
 * keyboard.
 */
object Helper {

    /**
     * Currency codes offered by the payment forms; the selected code is stored as is.
     */
    @JvmStatic fun currencies(): List<String> = listOf("CZK", "EUR", "USD", "GBP", "PLN")

    /**
     * Position key (stored on the member link) to its label. The fifth entry, "not_chosen", is
     * the default the line-up rows fall back to.
     */
    @JvmStatic fun getDefaultPlayerPositions(context: Context): Map<String, String> = linkedMapOf(
            "goalkeeper" to context.getString(R.string.position_goalkeeper),
            "defender" to context.getString(R.string.position_defender),
            "midfielder" to context.getString(R.string.position_midfielder),
            "forward" to context.getString(R.string.position_forward),
            "not_chosen" to context.getString(R.string.position_not_chosen))

    /**
     * Sport key (team.sport, also the playboard background "pb_<key>" and its item provider) to
     * its label.
     */
    @JvmStatic fun getSports(context: Context): Map<String, String> = linkedMapOf(
            "hockey" to context.getString(R.string.sport_hockey),
            "football" to context.getString(R.string.sport_football),
            "basketball" to context.getString(R.string.sport_basketball),
            "volleyball" to context.getString(R.string.sport_volleyball),
            "tennis" to context.getString(R.string.sport_tennis),
            "baseball" to context.getString(R.string.sport_baseball),
            "american_football" to context.getString(R.string.sport_american_football),
            "rugby" to context.getString(R.string.sport_rugby))

    @JvmStatic fun convertDpToPixel(dp: Float, context: Context): Int =
            (dp * context.resources.displayMetrics.density).toInt()

    /**
     * The numbers from..to inclusive as text, e.g. 1..31 for the days of a month.
     */
    @JvmStatic fun textRange(from: Int, to: Int): List<String> = (from..to).map { it.toString() }

    @JvmStatic fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
