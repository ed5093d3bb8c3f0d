/*
 * Thin wrappers over android.util.Log; only the verbose log method depends on the debug switch.
 */
package com.app.util;

import android.util.Log;

public class LogUtil {
    /**
     * Only log() checks this flag; d, i and e write whatever its value.
     */
    public static boolean isDebug = false;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg);
        }
    }
}
