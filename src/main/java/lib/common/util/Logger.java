/*
 * Sends app messages to Logcat under one shared tag, at info or debug level.
 */
package lib.common.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "app";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
