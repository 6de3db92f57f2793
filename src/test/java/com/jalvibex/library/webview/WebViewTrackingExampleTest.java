/*
 * Robolectric tests of WebViewTrackingExample.track, which wraps a delegate WebViewClient in a
 * TrackingWebViewClient. A page load must be recorded in the WebViewNetworkTracker as a Before
 * event and then a Complete or error event under one request id. The load must also reach the
 * PageLoadListener and start the script injection. Injection first evaluates an existence check,
 * and its answer picks either the full script or a single hidden-view update call. The other tests
 * cover main-frame and subresource errors, opening links through an external activity, and handing
 * every other callback to a delegate subclass. Each test loads its own URL and reads back only
 * that URL's tracker events.
 */
package com.jalvibex.library.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Browser;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvibex.library.LibraryCore;
import com.jalvibex.library.network.WebViewNetworkTracker;
import com.jalvibex.library.network.data.NetworkEventType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

// The library does not use the app, so the tests run without the app's Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewTrackingExampleTest {

    /**
     * The exact expression the client must evaluate first. Its answer says whether the page
     * already carries the injected scripts.
     */
    private static final String EXIST_CHECK = "(function() { return window.jalvibexIsExist; })()";

    /**
     * Records, in order, which PageLoadListener methods ran, so tests can compare the order of
     * calls.
     */
    private final List<String> calls = new ArrayList<>();
    private final PageLoadListener pageListener = new PageLoadListener() {
        @Override public void onLoadStarted() { calls.add("started"); }
        @Override public void onLoadFinished() { calls.add("finished"); }
        @Override public void onLoadError() { calls.add("error"); }
    };
    private Activity activity;
    private WebView webView;
    private ShadowWebView shadowWebView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test starts with the library set up with true; the second test sets it up again
        // with false to drop the XMLHttpRequest hooks from the script.
        LibraryCore.init(activity, true);
        webView = new WebView(activity);
        shadowWebView = shadowOf(webView);
    }

    @Test
    public void loadingAPageTracksItAndInjectsTheScripts() {
        WebViewTrackingExample.track(webView, new WebViewClient(), pageListener);
        // Has the shadow WebView run the client's page-start and page-finish callbacks when
        // loadUrl is called below.
        shadowWebView.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl("https://example.com/load");
        // Runs anything posted to the main looper, so the callbacks and the first
        // evaluateJavascript call have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        List<WebViewNetworkTracker.Event> events = eventsFor("https://example.com/load");
        assertEquals(NetworkEventType.Before, events.get(0).type);
        assertEquals(NetworkEventType.Complete, events.get(1).type);
        // Before and Complete share one request id, and that shared id is what ties a load's start
        // to its outcome.
        assertEquals(events.get(0).requestId, events.get(1).requestId);
        assertEquals(Arrays.asList("started", "finished"), calls);
        assertTrue(shadowWebView.getJavascriptInterface("JalvibexExistListener") instanceof JsExistListener);

        assertEquals(EXIST_CHECK, shadowWebView.getLastEvaluatedJavascript());
        // Answering "null" tells the client the scripts are not on the page, so it goes on to
        // evaluate the full script.
        shadowWebView.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        String script = shadowWebView.getLastEvaluatedJavascript();
        // The script begins with the library's current maximum body length and a debug flag of
        // false, even though true was passed to init.
        assertTrue(script.startsWith("(function() { var MAX_BODY_DATA_LENGTH = "
                + LibraryCore.getInstance().getMaxBodyDataLength() + "; var jalvibexIsDebug = false; "));
        assertTrue(script.contains("XMLHttpRequest.prototype.send = function"));
        assertTrue(script.contains("window.jalvibex.updateCurrentHiddenViews = function"));
        assertTrue(script.endsWith("window.jalvibexIsExist = 1; })()"));
        // Joined onto one line, with the comment lines dropped.
        assertFalse(script.contains("\n") || script.contains("//"));
    }

    @Test
    public void pageWithTheScriptsOnlyUpdatesHiddenViewsAndNoMonitoringLeavesOutAjax() {
        LibraryCore.init(activity, false);
        TrackingWebViewClient client = (TrackingWebViewClient) WebViewTrackingExample.track(webView, new WebViewClient(), null);

        client.injectExistCheck(webView);
        // An answer of "1" means the scripts are already present, so the client only asks the page
        // to refresh its hidden views.
        shadowWebView.getLastEvaluatedJavascriptCallback().onReceiveValue("1");
        assertEquals("(function() { window.jalvibex.updateCurrentHiddenViews(); })()", shadowWebView.getLastEvaluatedJavascript());

        client.injectExistCheck(webView);
        // Answering "null" again makes the client inject the full script, which lacks the
        // XMLHttpRequest hooks after init with false.
        shadowWebView.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        String script = shadowWebView.getLastEvaluatedJavascript();
        assertTrue(script.contains("updateCurrentHiddenViews = function"));
        assertFalse(script.contains("XMLHttpRequest"));
    }

    @Test
    public void anErrorIsRecordedUnderTheLoadsIdInsteadOfComplete() {
        WebViewClient client = WebViewTrackingExample.track(webView, new WebViewClient(), pageListener);
        client.onPageStarted(webView, "https://example.com/error", null);
        // request() marks the request as main frame, so this error replaces the Complete that
        // onPageFinished would otherwise record.
        client.onReceivedError(webView, request("https://example.com/error"), error());
        client.onPageFinished(webView, "https://example.com/error");

        List<WebViewNetworkTracker.Event> events = eventsFor("https://example.com/error");
        assertEquals(2, events.size());
        assertEquals(NetworkEventType.Before, events.get(0).type);
        // The error text is the WebResourceError's code and description joined by a space: -2 and
        // the description give this string.
        assertEquals("-2 net::ERR_NAME_NOT_RESOLVED", events.get(1).error);
        assertEquals(events.get(0).requestId, events.get(1).requestId);
        // The listener hears the error between start and finish, and onPageFinished still reports
        // finished after an error.
        assertEquals(Arrays.asList("started", "error", "finished"), calls);
    }

    @Test
    public void aFailedImageKeepsThePagesComplete() {
        WebViewClient client = WebViewTrackingExample.track(webView, new WebViewClient(), pageListener);
        client.onPageStarted(webView, "https://example.com/page", null);
        // The request is not for the main frame, so the error belongs to the image and leaves the
        // page's own load untouched.
        client.onReceivedError(webView, request("https://example.com/logo.png", false), error());
        client.onPageFinished(webView, "https://example.com/page");

        List<WebViewNetworkTracker.Event> page = eventsFor("https://example.com/page");
        assertEquals(2, page.size());
        assertEquals(NetworkEventType.Complete, page.get(1).type);
        assertEquals(page.get(0).requestId, page.get(1).requestId);
        // The failed image gets an event under a request id of its own, separate from the page's
        // id.
        assertFalse(page.get(0).requestId.equals(eventsFor("https://example.com/logo.png").get(0).requestId));
    }

    @Test
    public void aPlainDelegateOpensLinksInAnExternalApp() {
        WebViewClient client = WebViewTrackingExample.track(webView, new WebViewClient(), pageListener);

        // A plain WebViewClient delegate does not override link handling, so the tracking client
        // consumes the URL and returns true.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/link"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/link"), intent.getData());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The browse intent carries the app's own package name as the browser application id.
        assertEquals(activity.getPackageName(), intent.getStringExtra(Browser.EXTRA_APPLICATION_ID));

        // An intent: URI cannot name the component to start.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("intent://example.com/#Intent;scheme=https;component=com.other/.Target;end")));
        // getNextStartedActivity takes this second intent off the queue; its component is null
        // even though the URI names one.
        assertNull(shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void everyOtherCallbackReachesADelegateSubclass() {
        final List<String> reached = new ArrayList<>();
        // Each override only records its name. The two shouldOverrideUrlLoading forms return false
        // and true so the test can see that the delegate's answer comes back.
        WebViewClient delegate = new WebViewClient() {
            @Override public void doUpdateVisitedHistory(WebView v, String u, boolean r) { reached.add("doUpdateVisitedHistory"); }
            @Override public void onFormResubmission(WebView v, android.os.Message m, android.os.Message r) { reached.add("onFormResubmission"); }
            @Override public void onLoadResource(WebView v, String u) { reached.add("onLoadResource"); }
            @Override public void onPageCommitVisible(WebView v, String u) { reached.add("onPageCommitVisible"); }
            @Override public void onPageFinished(WebView v, String u) { reached.add("onPageFinished"); }
            @Override public void onPageStarted(WebView v, String u, android.graphics.Bitmap f) { reached.add("onPageStarted"); }
            @Override public void onReceivedClientCertRequest(WebView v, ClientCertRequest r) { reached.add("onReceivedClientCertRequest"); }
            @Override public void onReceivedError(WebView v, int c, String d, String u) { reached.add("onReceivedError(code)"); }
            @Override public void onReceivedError(WebView v, WebResourceRequest r, WebResourceError e) { reached.add("onReceivedError(request)"); }
            @Override public void onReceivedHttpAuthRequest(WebView v, HttpAuthHandler h, String host, String realm) { reached.add("onReceivedHttpAuthRequest"); }
            @Override public void onReceivedHttpError(WebView v, WebResourceRequest r, WebResourceResponse e) { reached.add("onReceivedHttpError"); }
            @Override public void onReceivedLoginRequest(WebView v, String realm, String a, String args) { reached.add("onReceivedLoginRequest"); }
            @Override public void onReceivedSslError(WebView v, SslErrorHandler h, android.net.http.SslError e) { reached.add("onReceivedSslError"); }
            @Override public void onScaleChanged(WebView v, float o, float n) { reached.add("onScaleChanged"); }
            @Override public void onTooManyRedirects(WebView v, android.os.Message c, android.os.Message r) { reached.add("onTooManyRedirects"); }
            @Override public void onUnhandledKeyEvent(WebView v, KeyEvent e) { reached.add("onUnhandledKeyEvent"); }
            @Override public WebResourceResponse shouldInterceptRequest(WebView v, String u) { reached.add("shouldInterceptRequest(url)"); return null; }
            @Override public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest r) { reached.add("shouldInterceptRequest(request)"); return null; }
            @Override public boolean shouldOverrideKeyEvent(WebView v, KeyEvent e) { reached.add("shouldOverrideKeyEvent"); return false; }
            @Override public boolean shouldOverrideUrlLoading(WebView v, String u) { reached.add("shouldOverrideUrlLoading(url)"); return false; }
            @Override public boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest r) { reached.add("shouldOverrideUrlLoading(request)"); return true; }
        };
        TrackingWebViewClient client = (TrackingWebViewClient) WebViewTrackingExample.track(webView, delegate, pageListener);
        final List<Float> zoom = new ArrayList<>();
        // The zoom listener is checked together with the delegate, since onScaleChanged must reach
        // both.
        client.setZoomListener((oldScale, newScale) -> zoom.addAll(Arrays.asList(oldScale, newScale)));
        String url = "https://example.com/other";
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);

        client.doUpdateVisitedHistory(webView, url, false);
        client.onFormResubmission(webView, null, null);
        client.onLoadResource(webView, url);
        client.onPageCommitVisible(webView, url);
        client.onPageFinished(webView, url);
        // This start comes after onPageFinished for the same URL, and the listener hears them in
        // the order they are called.
        client.onPageStarted(webView, url, null);
        client.onReceivedClientCertRequest(webView, null);
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        // A main-frame error, the same kind that reports error to the listener in the earlier
        // test.
        client.onReceivedError(webView, request(url), error());
        client.onReceivedHttpAuthRequest(webView, null, "example.com", "realm");
        client.onReceivedHttpError(webView, request(url), null);
        client.onReceivedLoginRequest(webView, "realm", "account", "args");
        client.onReceivedSslError(webView, null, null);
        client.onScaleChanged(webView, 1f, 2f);
        client.onTooManyRedirects(webView, null, null);
        client.onUnhandledKeyEvent(webView, key);
        client.shouldInterceptRequest(webView, url);
        client.shouldInterceptRequest(webView, request(url));
        client.shouldOverrideKeyEvent(webView, key);
        // These results are the delegate's false and true, so link handling is left to a delegate
        // that overrides it.
        assertFalse(client.shouldOverrideUrlLoading(webView, url));
        assertTrue(client.shouldOverrideUrlLoading(webView, request(url)));

        assertEquals(Arrays.asList("doUpdateVisitedHistory", "onFormResubmission", "onLoadResource", "onPageCommitVisible",
                "onPageFinished", "onPageStarted", "onReceivedClientCertRequest", "onReceivedError(code)", "onReceivedError(request)",
                "onReceivedHttpAuthRequest", "onReceivedHttpError", "onReceivedLoginRequest", "onReceivedSslError", "onScaleChanged",
                "onTooManyRedirects", "onUnhandledKeyEvent", "shouldInterceptRequest(url)", "shouldInterceptRequest(request)",
                "shouldOverrideKeyEvent", "shouldOverrideUrlLoading(url)", "shouldOverrideUrlLoading(request)"), reached);
        // onScaleChanged passes the old and new scale on to the zoom listener in that order.
        assertEquals(Arrays.asList(1f, 2f), zoom);
        // Both onReceivedError forms report error. onReceivedHttpError and the other callbacks
        // leave the listener alone.
        assertEquals(Arrays.asList("finished", "started", "error", "error"), calls);
        // No external activity is started, unlike with the plain delegate in the test above.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Filters the tracker's recorded events by URL, in recorded order, so each test reads only the
     * events of the URL it used.
     */
    private static List<WebViewNetworkTracker.Event> eventsFor(String url) {
        return WebViewNetworkTracker.getInstance().getEvents().stream().filter(e -> url.equals(e.url)).collect(Collectors.toList());
    }

    /**
     * Main-frame requests are the default, because page-level errors depend on that flag.
     */
    private static WebResourceRequest request(final String url) {
        return request(url, true);
    }

    /**
     * A fixed GET request with a gesture and no headers. Only its URL and main-frame flag change
     * between calls.
     */
    private static WebResourceRequest request(final String url, final boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A fixed error with code -2, whose code and description appear joined in the tracker's error
     * text.
     */
    private static WebResourceError error() {
        return new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
    }
}
