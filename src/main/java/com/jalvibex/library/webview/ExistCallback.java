package com.jalvibex.library.webview;

/** Answer to the check whether the page already holds the injected scripts. */
public interface ExistCallback {

    void onResult(boolean exists);
}
