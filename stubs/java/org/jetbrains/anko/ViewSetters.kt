// Stand-in for Anko (org.jetbrains.anko, not served here): the setter functions the app calls as functions.
package org.jetbrains.anko

import android.widget.TextView
import android.view.View

fun View.setBackgroundColorResource(colorId: Int) {
    backgroundColorResource = colorId
}

fun TextView.setTextColorResource(colorId: Int) {
    textColorResource = colorId
}
