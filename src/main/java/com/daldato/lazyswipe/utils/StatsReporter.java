package com.daldato.lazyswipe.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * The swipe panel's statistics; each report is written to the log.
 */
public final class StatsReporter {
    static final String TAG = "SwipeStats";

    private StatsReporter() {
    }

    /**
     * The context is not used, and the report goes only to the log under SwipeStats.
     */
    public static void reportCount(Context context, String key, String label, int count) {
        Log.i(TAG, key + " " + label + " " + count);
    }

    /**
     * The JSON is written out through its toString.
     */
    public static void reportJson(Context context, String key, JSONObject value) {
        Log.i(TAG, key + " " + value);
    }
}
