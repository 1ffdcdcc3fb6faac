package com.duapps.ad.base;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log: writes to the Android log.
 */
public class q {
    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }
}
