package com.jalvibex.library.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    /** Runs at once when called on the main thread, otherwise posts to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
