package com.jalvibex.library.network;

import android.annotation.TargetApi;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.jalvibex.library.network.data.NetworkEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the page loads of tracked web views: each load's Before event and its Complete or error
 * event, under the load's request id, and logs each one.
 */
public class WebViewNetworkTracker {

    private static final String logTag = "WebViewNetworkTracker";

    private static final WebViewNetworkTracker instance = new WebViewNetworkTracker();

    private final List<Event> events = new ArrayList<>();

    public static WebViewNetworkTracker getInstance() { return instance; }

    public void registerEvent(NetworkEventType type, String url, String requestId) {
        record(new Event(requestId, type, url, null));
    }

    public void registerLegacyError(int errorCode, String description, String failingUrl, String requestId) {
        record(new Event(requestId, null, failingUrl, errorCode + " " + description));
    }

    @TargetApi(23)
    public void registerResourceError(WebResourceRequest request, WebResourceError error, String requestId) {
        record(new Event(requestId, null, request.getUrl().toString(), error.getErrorCode() + " " + error.getDescription()));
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() { return new ArrayList<>(events); }

    private synchronized void record(Event event) {
        events.add(event);
        Log.i(logTag, event.toString());
    }

    public static class Event {
        public final String requestId;
        /** Null for an error. */
        public final NetworkEventType type;
        public final String url;
        /** The error code and description; null unless the load failed. */
        public final String error;

        Event(String requestId, NetworkEventType type, String url, String error) {
            this.requestId = requestId;
            this.type = type;
            this.url = url;
            this.error = error;
        }

        @Override
        public String toString() {
            return requestId + " " + (error != null ? "Error " + error : type) + " " + url;
        }
    }
}
