/*
 * Sends an exception and its message to Android's error log.
 */
package com.jalvibex.library.util;

import android.util.Log;

public class LogWrapper {

    public static void logException(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
