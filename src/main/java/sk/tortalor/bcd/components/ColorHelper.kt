/*
 * Turns colour names into colour ints and string resources. A name is first looked up as a colour
 * resource in the app package, then parsed as hex. A result of 0 counts as not found and is
 * replaced by the fallback. The palette supplies hex keys in a fixed order.
 */
package sk.tortalor.bcd.components

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat

object ColorHelper {

    /**
     * Keys are hex codes without '#', in an order that ColorAdapter depends on. Every value is an
     * empty string, and the context argument is unused.
     */
    fun getDefaultColors(context: Context) = linkedMapOf("ffffff" to "", "1d1d1b" to "", "7923ac" to "", "f8d145" to "", "3daadf" to "", "94c11e" to "", "683b11" to "", "e40613" to "", "f29200" to "", "b2b2b2" to "", "006634" to "", "322783" to "", "00a19b" to "", "cb9e67" to "", "ff99ff" to "")

    /**
     * Asks parse for 0 on failure so a miss can be detected. It then resolves defaultValue as a
     * colour resource id through ContextCompat.
     */
    @JvmOverloads fun parseColor(context: Context, color: String, @ColorRes defaultValue: Int = android.R.color.transparent) : Int {
        val parsed = ColorHelper.parse(context, color, 0)
        return if (parsed != 0) parsed else ContextCompat.getColor(context, defaultValue);
    }

    @JvmOverloads fun parse(context: Context, color: String, defaultValue: Int = android.R.color.transparent) : Int {
        // The not_chosen sentinel skips all lookups.
        if (color == "not_chosen")
            return defaultValue

        val parsed = try {
            // getIdentifier returns 0 when nothing matches, and getColor then throws, which sends
            // control to the hex branch.
            context.resources.getColor(context.resources.getIdentifier(color, "color", context.packageName))
        } catch (e: Exception) {
            // For example, "e40613" becomes "#e40613", and a six-digit code parses with full
            // alpha.
            Color.parseColor("#" + color)
        }

        // A result of 0 counts as not found and is replaced by defaultValue.
        return if (parsed != 0) parsed else defaultValue
    }

    @JvmOverloads fun string(context: Context, color: String?, defaultValue: String = ""): String {
        return try {
            // A missing name yields identifier 0, so getString throws NotFoundException. The null
            // from the catch then falls through to defaultValue.
            context.resources.getString(context.resources.getIdentifier(color, "string", context.packageName))
        } catch (e: Resources.NotFoundException) {
            null
        } ?: defaultValue
    }

}
