/*
 * Static wrappers that pass a tag and a message straight to the platform log at debug or info
 * level.
 */
package speedtest.networksecurity.internetspeedbooster.common.util;

import android.util.Log;

/**
 * The app's log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
