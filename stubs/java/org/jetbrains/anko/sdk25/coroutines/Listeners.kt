// Stand-in for Anko's sdk25 coroutines listeners (org.jetbrains.anko.sdk25.coroutines, not served here):
// View.onClick { } runs the handler on each click, on the main thread.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
