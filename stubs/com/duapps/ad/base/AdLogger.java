package com.duapps.ad.base;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log: writes to the Android log, on when the SDK's log switch is.
 */
public class AdLogger {
    public static boolean isLogEnabled() {
        return aa.logEnabled;
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }
}
