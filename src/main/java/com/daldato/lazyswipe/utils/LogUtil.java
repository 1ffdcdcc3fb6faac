/*
 * Thin static wrappers that pass a tag and a message, and optionally a throwable, to
 * android.util.Log at debug or info level.
 */
package com.daldato.lazyswipe.utils;

import android.util.Log;

/**
 * The swipe library's log.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
