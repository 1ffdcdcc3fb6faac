package com.daldato.lazyswipe.utils;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.text.format.DateUtils;

import java.util.List;

/**
 * Checks on the system: network, the app in front, usage access.
 */
public final class SystemUtils {
    private SystemUtils() {
    }

    /** Whether a network is connected. */
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo returns null when there is no network, and null counts as not
        // connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The package used last in the past hour, from the usage stats; null when none is known.
     */
    public static String[] getForegroundPackages(Context context) {
        // Usage stats do not exist before Android 5, so null there means the app in front is
        // unknown.
        if (isBeforeLollipop()) {
            return null;
        }
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last hour is asked for, so an app unused in that hour is never found. Without
        // usage access the list comes back empty.
        List<UsageStats> stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_BEST, now - DateUtils.HOUR_IN_MILLIS, now);
        UsageStats last = null;
        if (stats != null) {
            for (UsageStats each : stats) {
                // The latest use wins, and on a tie the package listed first stays.
                if (last == null || each.getLastTimeUsed() > last.getLastTimeUsed()) {
                    last = each;
                }
            }
        }
        // The result holds one package at most. It is null when no stats came back.
        return last == null ? null : new String[]{last.getPackageName()};
    }

    /** Whether the system cannot tell the app in front (no usage stats before Android 5). */
    public static boolean isBeforeLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the app holds usage access, needed to tell the app in front. */
    public static boolean hasUsageAccess(Context context, String[] foregroundPackages) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The packages passed in are not used. Only this app's own op mode is checked, and only
        // MODE_ALLOWED passes.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }
}
