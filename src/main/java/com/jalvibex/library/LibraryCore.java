package com.jalvibex.library;

import android.content.Context;

/**
 * The library's entry point: holds the application context and the settings. Set up once with
 * {@link #init(Context, boolean)} before a web view is tracked.
 */
public class LibraryCore {

    // Longest request or response body, in characters, that the injected AJAX script keeps.
    private static final int MAX_BODY_DATA_LENGTH = 10 * 1024;

    private static volatile LibraryCore instance;

    private final Context context;
    private final Settings settings;

    private LibraryCore(Context context, Settings settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Replaces any earlier set-up. Only the application context of the given one is kept. */
    public static void init(Context context, boolean networkMonitoringEnabled) {
        instance = new LibraryCore(context.getApplicationContext(), new Settings(networkMonitoringEnabled));
    }

    public static LibraryCore getInstance() { return instance; }

    public Settings getSettings() { return settings; }

    public int getMaxBodyDataLength() { return MAX_BODY_DATA_LENGTH; }

    public Context getContext() { return context; }

    public static class Settings {

        private final boolean networkMonitoringEnabled;

        Settings(boolean networkMonitoringEnabled) { this.networkMonitoringEnabled = networkMonitoringEnabled; }

        /** Whether the page's AJAX requests are recorded (and, before KitKat, whether anything is injected). */
        public boolean isNetworkMonitoringEnabled() { return networkMonitoringEnabled; }
    }
}
