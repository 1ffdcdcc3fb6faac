/*
 * Static accessors over the private "app_settings" preferences file. Each call opens the file by
 * name and either reads a value with a default or writes one with apply, which updates memory at
 * once and writes to disk in the background. The organic and referrer checks read ScreenSaverPrefs
 * and store nothing here.
 */
package speedtest.networksecurity.internetspeedbooster.app;

import android.content.Context;
import android.content.SharedPreferences;

import speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverPrefs;

/**
 * The app's stored settings. The user source is derived from the install referrer that
 * ScreenSaverPrefs keeps.
 */
public final class AppSettings {
    private static final String KEY_SPLASH_SHOW_TIME = "splash_show_time";
    private static final String KEY_SDK_DEBUG = "sdk_debug";
    private static final String KEY_SWIPE_DATA_PIPE_CONFIG = "swipe_data_pipe_config";
    /**
     * The two protect times use separate keys with the same default of 6 minutes. Only the general
     * one has a setter here, so the swipe value stays 6 unless something else writes it.
     */
    private static final String KEY_SWIPE_PROTECT_TIME = "swipe_protect_time";
    private static final String KEY_PROTECT_TIME = "protect_time";

    /** Minutes before a pipe config is applied, when none is stored. */
    private static final int DEFAULT_PROTECT_TIME = 6;

    private AppSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static void saveSplashShowTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_SPLASH_SHOW_TIME, time).apply();
    }

    public static boolean isSdkDebug(Context context) {
        return prefs(context).getBoolean(KEY_SDK_DEBUG, false);
    }

    public static void saveSwipeDataPipeConfig(Context context, String config) {
        prefs(context).edit().putString(KEY_SWIPE_DATA_PIPE_CONFIG, config).apply();
    }

    public static String getSwipeDataPipeConfig(Context context) {
        // Returns null until a config has been saved.
        return prefs(context).getString(KEY_SWIPE_DATA_PIPE_CONFIG, null);
    }

    public static int getSwipeProtectTime(Context context) {
        return prefs(context).getInt(KEY_SWIPE_PROTECT_TIME, DEFAULT_PROTECT_TIME);
    }

    public static int getProtectTime(Context context) {
        return prefs(context).getInt(KEY_PROTECT_TIME, DEFAULT_PROTECT_TIME);
    }

    public static void setProtectTime(Context context, int minutes) {
        // Writes only the general key; getSwipeProtectTime is unaffected.
        prefs(context).edit().putInt(KEY_PROTECT_TIME, minutes).apply();
    }

    public static boolean isOrganicUser(Context context) {
        // Simply negates ScreenSaverPrefs' non-organic check, so that check alone decides the
        // result when no referrer is known.
        return !ScreenSaverPrefs.isNonOrganicUser(context);
    }

    public static boolean isFacebookUser(Context context) {
        // A case-sensitive substring match on the stored referrer: any referrer that contains the
        // word counts, but one spelled with a capital F does not.
        return ScreenSaverPrefs.getInstance(context).getInstallReferrer().contains("facebook");
    }
}
