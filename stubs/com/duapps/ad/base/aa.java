package com.duapps.ad.base;

import android.content.Context;

/**
 * Stand-in for the ad SDK's log switch: it keeps the switch.
 */
public class aa {
    public static boolean logEnabled;

    public static void b(Context context, boolean enabled) {
        logEnabled = enabled;
    }
}
