/*
 * Wraps another WebViewClient and forwards the callbacks it overrides, while adding page-load
 * tracking, handing links to external apps and injecting a monitoring script into pages.
 * onPageStarted opens a request id and reports a Before event to WebViewNetworkTracker.
 * onPageFinished reports Complete with the same id and clears it, and the error callbacks report
 * failures with it, so one main-frame load is tied to one id from start to end. After the page
 * commits and again after it finishes, the client asks the page whether the script is already
 * present and injects it only if it is not. Per-callback reentry flags stop a delegate that calls
 * back into this client from looping.
 */
package com.jalvibex.library.webview;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.provider.Browser;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvibex.library.LibraryCore;
import com.jalvibex.library.R;
import com.jalvibex.library.network.WebViewNetworkTracker;
import com.jalvibex.library.network.data.NetworkEventType;
import com.jalvibex.library.util.LogWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

class TrackingWebViewClient extends WebViewClient {

    private static final String logTag = "b";

    /**
     * Optional observer told when a load starts, finishes or fails. setPageListener can replace it
     * at any time.
     */
    private PageLoadListener pageListener;
    /**
     * Shared by one main-frame load. onPageStarted creates it, or an error callback creates it
     * when none is open, and it is set to null once a Complete or error event has used it. A
     * finish that follows an error therefore reports nothing.
     */
    private String requestId;
    /**
     * Injection script cached by the first buildInjectionScript call that reads its resources
     * successfully.
     */
    private String bodyScript;
    /**
     * When null, every overridden callback falls back to the base WebViewClient behaviour.
     */
    private WebViewClient delegate;
    /**
     * Set only on the pre-KitKat path of injectExistCheck. The answer arrives later through the
     * JavaScript interface, and this reference lets it find the view without keeping the view
     * alive.
     */
    private volatile WeakReference<WebView> webViewRef;
    private final ReentryFlags reentryFlags;
    private ZoomListener zoomListener;

    /**
     * Pre-KitKat answer handler. If the page reports that the flag is absent, it injects the
     * script in its javascript: URL form through loadUrl. It reads webViewRef, so injectExistCheck
     * must have stored the view first.
     */
    private final ExistCallback existCallback = new ExistCallback() {
        @Override
        public void onResult(boolean exists) {
            if (!exists) {
                WebView webView = webViewRef.get();
                if (webView != null) {
                    webView.loadUrl(buildInjectionScript(false));
                }
            }
        }
    };

    private void resetRequestId() { requestId = UUID.randomUUID().toString(); }

    TrackingWebViewClient(WebViewClient delegate) { this.reentryFlags = new ReentryFlags(); this.delegate = delegate; }

    /**
     * Every forwarding method follows this shape. The flag is reset only after a normal return, so
     * an exception from the delegate leaves the flag set, and later calls of the same method then
     * use the base behaviour.
     */
    @Override public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
    { if (delegate != null && !reentryFlags.inDoUpdateVisitedHistory) { reentryFlags.inDoUpdateVisitedHistory = true;
        delegate.doUpdateVisitedHistory(view, url, isReload); reentryFlags.inDoUpdateVisitedHistory = false; } else
    { super.doUpdateVisitedHistory(view, url, isReload); }
    }

    @Override public void onFormResubmission(WebView delView, Message msg, Message resend)
    {
        if (delegate != null && !reentryFlags.inOnFormResubmission) { reentryFlags.inOnFormResubmission = true;
            delegate.onFormResubmission(delView, msg, resend); reentryFlags.inOnFormResubmission = false; } else
        { super.onFormResubmission(delView, msg, resend); }
    }

    @Override public void onLoadResource(WebView view, String url)
    {
        if (delegate != null && !reentryFlags.inOnLoadResource) { reentryFlags.inOnLoadResource = true;
            delegate.onLoadResource(view, url); reentryFlags.inOnLoadResource = false; } else
        { super.onLoadResource(view, url); }
    }

    /**
     * The script is injected here and again after the page finishes. window.jalvibexIsExist makes
     * the second check see it and refresh hidden views instead of injecting again.
     */
    @TargetApi(23) @Override public void onPageCommitVisible(WebView view, String url)
    { injectExistCheck(view);
        if (delegate != null && !reentryFlags.inOnPageCommitVisible) { reentryFlags.inOnPageCommitVisible = true;
            delegate.onPageCommitVisible(view, url); reentryFlags.inOnPageCommitVisible = false; } else
        { super.onPageCommitVisible(view, url); }
    }

    /**
     * Complete is reported only if this load still has an open id. An error callback that already
     * used the id suppresses it.
     */
    @Override public void onPageFinished(WebView view, String url)
    { if (requestId != null) { WebViewNetworkTracker.getInstance().registerEvent(NetworkEventType.Complete, url, requestId); requestId = null; }
        if (delegate != null && !reentryFlags.inOnPageFinished) { reentryFlags.inOnPageFinished = true;
            delegate.onPageFinished(view, url); reentryFlags.inOnPageFinished = false; } else
        { super.onPageFinished(view, url); }
        if (pageListener != null) pageListener.onLoadFinished();
        // The existence check runs last, after the delegate and the page listener have seen the
        // finish.
        injectExistCheck(view);
    }

    /**
     * Each page start gets a fresh id, even if the previous one was never closed, so the Before
     * event and the matching Complete or error event share an id.
     */
    @Override public void onPageStarted(WebView view, String url, Bitmap favicon)
    { resetRequestId(); WebViewNetworkTracker.getInstance().registerEvent(NetworkEventType.Before, url, requestId);
        if (delegate != null && !reentryFlags.inOnPageStarted) { reentryFlags.inOnPageStarted = true;
            delegate.onPageStarted(view, url, favicon); reentryFlags.inOnPageStarted = false; } else
        { super.onPageStarted(view, url, favicon);}
        if (pageListener != null) pageListener.onLoadStarted();
    }

    @TargetApi(21) @Override public void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
    {
        if (delegate != null && !reentryFlags.inOnReceivedClientCertRequest) { reentryFlags.inOnReceivedClientCertRequest = true;
            delegate.onReceivedClientCertRequest(view, request); reentryFlags.inOnReceivedClientCertRequest = false; } else
        { super.onReceivedClientCertRequest(view, request); }
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // On M and later, the WebResourceRequest overload does the tracking, and the platform's
        // base version of that overload can call this one for main-frame errors. The version check
        // stops one failure from being registered twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // An error can arrive with no open load. In that case an id is made only for this
            // report and then cleared.
            if (requestId == null) resetRequestId();
            WebViewNetworkTracker.getInstance().registerLegacyError(errorCode, description, failingUrl, requestId); requestId = null;
            if (pageListener != null) pageListener.onLoadError();
        }
        if (delegate != null && !reentryFlags.inOnReceivedErrorCode) { reentryFlags.inOnReceivedErrorCode = true;
            delegate.onReceivedError(view, errorCode, description, failingUrl); reentryFlags.inOnReceivedErrorCode = false; } else
        { super.onReceivedError(view, errorCode, description, failingUrl); }
    }

    @Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
    {
        if (delegate != null && !reentryFlags.inOnReceivedHttpAuthRequest) { reentryFlags.inOnReceivedHttpAuthRequest = true;
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm); reentryFlags.inOnReceivedHttpAuthRequest = false; } else
        { super.onReceivedHttpAuthRequest(view, handler, host, realm); }
    }

    @TargetApi(23) @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse)
    {
        if (delegate != null && !reentryFlags.inOnReceivedHttpError) { reentryFlags.inOnReceivedHttpError = true;
            delegate.onReceivedHttpError(view, request, errorResponse); reentryFlags.inOnReceivedHttpError = false; } else
        { super.onReceivedHttpError(view, request, errorResponse); }
        // The page listener hears of every HTTP error response here. There is no main-frame check
        // and no tracker event.
        if (pageListener != null) pageListener.onLoadError();
    }

    @Override public void onReceivedLoginRequest(WebView view, String realm, String account, String args)
    {
        if (delegate != null && !reentryFlags.inOnReceivedLoginRequest) { reentryFlags.inOnReceivedLoginRequest = true;
            delegate.onReceivedLoginRequest(view, realm, account, args); reentryFlags.inOnReceivedLoginRequest = false; } else
        { super.onReceivedLoginRequest(view, realm, account, args); }
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        if (delegate != null && !reentryFlags.inOnReceivedSslError) { reentryFlags.inOnReceivedSslError = true;
            delegate.onReceivedSslError(view, handler, error); reentryFlags.inOnReceivedSslError = false; } else
        { super.onReceivedSslError(view, handler, error); }
    }

    @Override public void onScaleChanged(WebView view, float oldScale, float newScale)
    {
        if (delegate != null && !reentryFlags.inOnScaleChanged) { reentryFlags.inOnScaleChanged = true;
            delegate.onScaleChanged(view, oldScale, newScale); reentryFlags.inOnScaleChanged = false; } else
        { super.onScaleChanged(view, oldScale, newScale); }
        // The zoom listener is told after the delegate has handled the scale change.
        if (zoomListener != null) zoomListener.onZoomChanged(oldScale, newScale);
    }

    @Override public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg)
    {
        if (delegate != null && !reentryFlags.inOnTooManyRedirects) { reentryFlags.inOnTooManyRedirects = true;
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg); reentryFlags.inOnTooManyRedirects = false; } else
        { super.onTooManyRedirects(view, cancelMsg, continueMsg); }
    }

    @Override public void onUnhandledKeyEvent(WebView view, KeyEvent event)
    {
        if (delegate != null && !reentryFlags.inOnUnhandledKeyEvent) { reentryFlags.inOnUnhandledKeyEvent = true;
            delegate.onUnhandledKeyEvent(view, event); reentryFlags.inOnUnhandledKeyEvent = false; } else
        { super.onUnhandledKeyEvent(view, event); }
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
        if (delegate != null && !reentryFlags.inShouldInterceptStringRequest) { reentryFlags.inShouldInterceptStringRequest = true;
            WebResourceResponse ret = delegate.shouldInterceptRequest(view, url); reentryFlags.inShouldInterceptStringRequest = false; return ret;
        } else { return super.shouldInterceptRequest(view, url); }
    }

    @Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
    {
        if (delegate != null && !reentryFlags.inShouldOverrideKeyEvent) { reentryFlags.inShouldOverrideKeyEvent = true;
            boolean ret = delegate.shouldOverrideKeyEvent(view, event); reentryFlags.inShouldOverrideKeyEvent = false; return ret;
        } else { return super.shouldOverrideKeyEvent(view, event); }
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // If an external app accepts the URL, the navigation is consumed before the delegate is
        // asked.
        if (tryOpenInExternalApp(view, url))
            return true;
        if (delegate != null && !reentryFlags.inShouldOverrideUrlLoadingString) { reentryFlags.inShouldOverrideUrlLoadingString = true;
            boolean ret = delegate.shouldOverrideUrlLoading(view, url); reentryFlags.inShouldOverrideUrlLoadingString = false; return ret;
        } else { return super.shouldOverrideUrlLoading(view, url); }
    }

    void setZoomListener(ZoomListener zoomListener) { this.zoomListener = zoomListener; }

    void setPageListener(PageLoadListener pageListener) { this.pageListener = pageListener; }

    ExistCallback getExistCallback() { return existCallback; }

    /**
     * From KitKat the flag can be read directly. Before that no return value is available, so the
     * page reports back through a JalvibexExistListener interface, but only if one is present on the
     * page.
     */
    void injectExistCheck(final WebView webView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("(function() { return window.jalvibexIsExist; })()", new ValueCallback<String>() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onReceiveValue(String exists) {
                    // evaluateJavascript returns the result JSON-encoded, so an undefined flag
                    // arrives as the text "null". Any other value means the script is already on
                    // the page, and only updateCurrentHiddenViews is called instead of injecting
                    // again.
                    if ("null".equalsIgnoreCase(exists)) {
                        // This call asks for hidden-view detection, so if it is the first build,
                        // the script is wrapped as a function for evaluateJavascript.
                        String js = buildInjectionScript(true);
                        // Null means reading the raw resources failed. Nothing is injected, and a
                        // later check tries the build again.
                        if (js == null)
                            return;

                        webView.evaluateJavascript(js, null);
                    } else
                        webView.evaluateJavascript("(function() { window.jalvibex.updateCurrentHiddenViews(); })()", null);
                }
            });
        } else {
            // Before KitKat, the check runs only while network monitoring is enabled.
            if (!LibraryCore.getInstance().getSettings().isNetworkMonitoringEnabled())
                return;

            // Stored before loadUrl so that existCallback can reach this view when the answer
            // comes back.
            webViewRef = new WeakReference<>(webView);
            // Reports back only if the page exposes a JalvibexExistListener interface. Without
            // one, nothing is reported and nothing is injected.
            webView.loadUrl(
                    "javascript: if (window.JalvibexExistListener) {\n" +
                            "window.JalvibexExistListener.onJalvibexExist(window.jalvibexIsExist != null); " +
                    "}");
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // The String and WebResourceRequest overloads use separate flags, so the delegate's
        // version of one overload can call the other without falling back to the base behaviour.
        if (delegate != null && !reentryFlags.inShouldInterceptWebRequest) {
            reentryFlags.inShouldInterceptWebRequest = true;
            WebResourceResponse ret = delegate.shouldInterceptRequest(webView, request);
            reentryFlags.inShouldInterceptWebRequest = false;
            return ret;
        }

        return super.shouldInterceptRequest(webView, request);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (tryOpenInExternalApp(view, request.getUrl().toString()))
            return true;
        if (delegate != null && !reentryFlags.inShouldOverrideUrlLoadingRequest) {
            reentryFlags.inShouldOverrideUrlLoadingRequest = true;
            boolean ret = delegate.shouldOverrideUrlLoading(view, request);
            reentryFlags.inShouldOverrideUrlLoadingRequest = false;
            return ret;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A subresource failure gets its own throwaway id and leaves the page's id open. A
        // main-frame failure uses the page's id and closes it.
        if (!request.isForMainFrame()) {
            WebViewNetworkTracker.getInstance().registerResourceError(request, error, UUID.randomUUID().toString());
        } else {
            if (requestId == null)
                resetRequestId();
            WebViewNetworkTracker.getInstance().registerResourceError(request, error, requestId); requestId = null;
        }
        if (delegate != null && !reentryFlags.inOnReceivedErrorRequest){
            reentryFlags.inOnReceivedErrorRequest = true;
            delegate.onReceivedError(view, request, error);
            reentryFlags.inOnReceivedErrorRequest = false;
        } else {
            super.onReceivedError(view, request, error);
        }
        // The page listener is told about subresource errors as well as main-frame ones.
        if (pageListener != null) pageListener.onLoadError();
    }

    // Only when the wrapped client is a plain WebViewClient: hands the URL to an external app.
    private boolean tryOpenInExternalApp(WebView webView, String url) {
        // The exact class comparison excludes subclasses. For example, a delegate created as new
        // WebViewClient() allows the handoff, but an anonymous subclass does not. A null delegate
        // or a null URL also skips it.
        if (delegate != null && delegate.getClass() == WebViewClient.class && url != null){
            final Intent intent;
            try {
                // URI_INTENT_SCHEME accepts intent: URIs, and a plain URL such as an https link
                // becomes a view intent with that URL as its data.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (URISyntaxException e) {
                Log.w(logTag, "Bad URI " + url + ": " + e.getMessage());
                return false;
            }

            // The BROWSABLE category, together with the cleared component and selector, limits the
            // intent to activities that accept browser links, so the URL cannot target an explicit
            // component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setSelector(null);
            }
            // Browser.EXTRA_APPLICATION_ID names this app to the receiving browser, which can
            // reuse one window for its links.
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, webView.getContext().getPackageName());

            // A successful start tells the WebView not to load the URL itself. Any failure falls
            // through to false, so the caller continues to the delegate.
            try {
                webView.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ex) {
                Log.w(logTag, "No application can handle " + url);
            } catch (Exception ex){
                LogWrapper.logException(logTag, "Failed to start activity.", ex);
            }
        }

        return false;
    }

    private String buildInjectionScript(boolean detectHiddenView) {
        // Built only once. Later calls return the cached string whatever detectHiddenView is, so
        // the first successful caller's flag fixes both the included hidden-view resource and the
        // wrapper. After an IOException, bodyScript stays null and the next call retries.
        if (bodyScript == null) {
            try {
                StringBuilder script = new StringBuilder();

                // The resource scripts can read these variables because they are declared ahead of
                // them in the same script.
                script.append("var MAX_BODY_DATA_LENGTH = ").append(LibraryCore.getInstance().getMaxBodyDataLength()).append("; ");
                script.append("var jalvibexIsDebug = ").append(false).append("; ");

                if (LibraryCore.getInstance().getSettings().isNetworkMonitoringEnabled())
                    appendRawResource(R.raw.jalvibex_inject_ajax, script);
                if (detectHiddenView)
                    appendRawResource(R.raw.jalvibex_inject_hidden_view, script);

                // The flag is set at the end, so it exists only after everything before it has run
                // without error.
                script.append("window.jalvibexIsExist = 1; ");

                if (detectHiddenView) {
                    // In MessageFormat, a quoted brace is literal. For example, a script "a; "
                    // becomes "(function() { a; })()", ready for evaluateJavascript.
                    bodyScript = MessageFormat.format("(function() '{' {0}'}')()", script.toString());
                } else {
                    // For example, "a; " becomes "javascript: a; ", the URL form that loadUrl
                    // runs.
                    bodyScript = MessageFormat.format("javascript: {0}", script.toString());
                }
            } catch (IOException e) {
                LogWrapper.logException(logTag, "Failed to load jalvibex_inject_hidden_view", e);
            }
        }

        return bodyScript;
    }

    /**
     * Reads the whole raw resource using the platform default charset and closes the stream even
     * on failure. It then joins the lines with spaces, so the injected script is a single line.
     * Only lines that begin with // at the first column are dropped.
     */
    private void appendRawResource(int resId, StringBuilder builder) throws IOException {
        InputStream in = LibraryCore.getInstance().getContext().getResources().openRawResource(resId);
        String data;
        try {
            data = IOUtils.toString(in, Charset.defaultCharset());
        } finally {
            in.close();
        }
        // Normalising CRLF first means splitting on \n leaves no stray \r at line ends.
        data = data.replace("\r\n", "\n");
        String[] lines = data.split("\n");
        for (String line : lines) {
            if (!line.startsWith("//")) {
                builder.append(line).append(' ');
            }
        }
    }

    // Set while a call is forwarded to the delegate, so a delegate calling back into this client gets the default behaviour.
    private static class ReentryFlags {
        boolean inOnPageFinished;
        boolean inShouldOverrideUrlLoadingString;
        boolean inShouldOverrideUrlLoadingRequest;
        boolean inOnPageStarted;
        boolean inOnLoadResource;
        boolean inOnPageCommitVisible;
        boolean inShouldInterceptStringRequest;
        boolean inShouldInterceptWebRequest;
        boolean inOnTooManyRedirects;
        boolean inOnReceivedErrorCode;
        boolean inOnReceivedErrorRequest;
        boolean inOnReceivedHttpError;
        boolean inOnFormResubmission;
        boolean inDoUpdateVisitedHistory;
        boolean inOnReceivedSslError;
        boolean inOnReceivedClientCertRequest;
        boolean inOnReceivedHttpAuthRequest;
        boolean inShouldOverrideKeyEvent;
        boolean inOnUnhandledKeyEvent;
        boolean inOnScaleChanged;
        boolean inOnReceivedLoginRequest;
    }
}
