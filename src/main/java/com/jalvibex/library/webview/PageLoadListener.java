/*
 * Callbacks for a page load starting, finishing or failing.
 */
package com.jalvibex.library.webview;

public interface PageLoadListener {

    void onLoadStarted();

    void onLoadFinished();

    void onLoadError();
}
