/*
 * Receives the page's "exists" report through a JavaScript interface and passes it to an
 * ExistCallback on the UI thread, treating only the text "true", in any letter case, as true.
 */
package com.jalvibex.library.webview;

import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import com.jalvibex.library.util.ThreadUtils;

class JsExistListener {

    private final ExistCallback listener;

    JsExistListener(@NonNull ExistCallback listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onJalvibexExist(final String exists) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onResult("true".equalsIgnoreCase(exists));
            }
        });
    }

}
