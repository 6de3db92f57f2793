/*
 * Shows the palette from ColorHelper as drop-down rows of five square swatches. Row position p
 * covers key indices p*5 through p*5+4. Cells with a key are painted in that colour, and clicking
 * one reports the key through Delegate. Cells past the end stay blank. Setting event hides the
 * first palette entry.
 */
package sk.tortalor.bcd.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.ColorHelper
import sk.tortalor.bcd.components.Helper

import timber.log.Timber

class ColorAdapter(private val context: Context, val delegate: ColorAdapter.Companion.Delegate? = null, val event: Boolean = false) : BaseAdapter() {

    private var selected: Int = 0

    private var colors = ColorHelper.getDefaultColors(context)

    /**
     * Keys keep the palette's insertion order because getDefaultColors returns a LinkedHashMap.
     */
    private var keys = colors.keys.toTypedArray()

    /**
     * Overrides the width used to size swatches; null falls back to the display width in pixels.
     */
    var width : Int? = null

    companion object {
        interface Delegate {
            fun colorClicked(color: String)
        }
    }

    init {
        if (event)
            // With 15 keys, dropping one leaves 14, which is still 3 rows, but the last cell of
            // row 2 is left blank.
            keys = keys.drop(1).toTypedArray()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = View(context)

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row layout is inflated on every call, and convertView is ignored.
        val view = LayoutInflater.from(context).inflate(R.layout.colors, parent, false)

        val views = arrayOf(view.findViewById<View>(R.id.first), view.findViewById<View>(R.id.second), view.findViewById<View>(R.id.third), view.findViewById<View>(R.id.fourth), view.findViewById<View>(R.id.fifth))

        // For example, row 2 covers keys 10 through 14.
        val indexStart = position * 5

        val indexEnd = indexStart + 4

        val deviceWidth = width ?: context.resources.displayMetrics.widthPixels

        // Each swatch is a square one fifth of the width that remains after subtracting 60dp
        // converted to pixels.
        val width = (deviceWidth - Helper.convertDpToPixel(60F, context)) / 5

        for (index in indexStart .. indexEnd) {
            // Maps the absolute key index to cell slot 0 to 4 within this row.
            val i = index % 5

            views[i].layoutParams.height = width

            views[i].layoutParams.width = width

            if (keys.count() > index) {
                Timber.d("%d %s", index, keys[index])

                views[i].setBackgroundColor(ColorHelper.parse(context, keys[index]))

                // The lambda captures its own index, so it reports the key of its own cell when
                // clicked later.
                views[i].setOnClickListener({
                    delegate?.colorClicked(keys[index])

                    selected = index
                })
            }
            else {
                // Cells beyond the last key get a transparent background and no click listener.
                views[i].setBackgroundColor(0)
            }
        }

        return view
    }

    override fun getItem(position: Int): String? {
        return colors[keys[position]]
    }

    // One drop-down row holds five colours
    override fun getCount(): Int {
        // Rounds up so a partial last row still appears: 14 keys give 3 rows.
        return Math.ceil(keys.size.toDouble() / 5).toInt()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
