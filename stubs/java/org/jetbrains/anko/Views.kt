// Stand-in for Anko (org.jetbrains.anko, not served here): the write-only view properties the app sets.
// They have nothing to read back, so their getters throw.
package org.jetbrains.anko

import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundColorResource: Int
    get() = noGetter()
    set(colorId) = setBackgroundColor(ContextCompat.getColor(context, colorId))

var View.backgroundResource: Int
    get() = noGetter()
    set(resId) = setBackgroundResource(resId)

var TextView.textColor: Int
    get() = noGetter()
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = noGetter()
    set(colorId) = setTextColor(ContextCompat.getColor(context, colorId))
