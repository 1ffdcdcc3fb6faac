/*
 * Keeps one shared reporter, created on first use under a class lock. Its two methods write each
 * event as one info line to the log under the EventReporter tag, with the key first and the values
 * after it.
 */
package speedtest.networksecurity.internetspeedbooster.common;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Reports the app's events; each one is written to the log.
 */
public class EventReporter {
    static final String TAG = "EventReporter";
    private static EventReporter instance;

    public static synchronized EventReporter getInstance(Context context) {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    /**
     * String concatenation prints a null value as the word null, so a null JSONObject is still
     * logged.
     */
    public void reportJson(String key, JSONObject value) {
        Log.i(TAG, key + " " + value);
    }

    public void reportCount(String key, String label, int count) {
        Log.i(TAG, key + " " + label + " " + count);
    }
}
