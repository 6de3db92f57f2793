package com.jalvibex.library.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Example caller: after {@code LibraryCore.init(context, true)}, {@code track(webView, new WebViewClient(), listener)}
 * makes the web view report its page loads and inject the scripts. It lives in this package because
 * TrackingWebViewClient and JsExistListener are package-private.
 */
public class WebViewTrackingExample {

    /** Wraps client in a TrackingWebViewClient, sets it on the web view and returns it. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static WebViewClient track(WebView webView, WebViewClient client, PageLoadListener pageListener) {
        TrackingWebViewClient tracking = new TrackingWebViewClient(client);
        tracking.setPageListener(pageListener);
        webView.getSettings().setJavaScriptEnabled(true);
        // The name the existence check's javascript: URL calls (the path used before KitKat).
        webView.addJavascriptInterface(new JsExistListener(tracking.getExistCallback()), "JalvibexExistListener");
        webView.setWebViewClient(tracking);
        return tracking;
    }
}
