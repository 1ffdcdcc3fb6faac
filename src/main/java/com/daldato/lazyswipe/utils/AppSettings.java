package com.daldato.lazyswipe.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.daldato.lazyswipe.SwipeSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The swipe panel's stored settings and counters.
 */
public class AppSettings {
    private static AppSettings instance;
    private final SharedPreferences prefs;

    /**
     * All values live in one private preferences file. The key strings below are its stored
     * format, so renaming a key loses the saved value.
     */
    private AppSettings(Context context) {
        prefs = context.getSharedPreferences("du_swipe_settings", Context.MODE_PRIVATE);
    }

    /**
     * SwipeSdk's application must be set before the first call, and the instance then keeps it for
     * the whole process.
     */
    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(SwipeSdk.getInstance().application);
        }
        return instance;
    }

    private int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void putInt(String key, int value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        prefs.edit().putInt(key, value).apply();
    }

    private long getLong(String key) {
        // A missing long reads as 0, so a time that was never set is the epoch.
        return prefs.getLong(key, 0);
    }

    private void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The float-point guide's key; 255 means it is never shown again. */
    public int getFloatGuideKey() {
        return getInt("float_guide_key", 0);
    }

    public void setFloatGuideKey(int key) {
        putInt("float_guide_key", key);
    }

    /** How often the panel was opened. */
    public int getOpenCount() {
        return getInt("open_count", 0);
    }

    public void setOpenCount(int count) {
        putInt("open_count", count);
    }

    /** When the column ad was last shown. */
    public long getColumnAdShowTime() {
        return getLong("column_ad_show_time");
    }

    public void setColumnAdShowTime(long time) {
        putLong("column_ad_show_time", time);
    }

    /** Whether the column ad may be loaded while the panel shows. */
    public boolean isColumnAdAsyncLoadEnabled() {
        return getBoolean("column_ad_async_load", true);
    }

    public boolean isSearchBarEnabled() {
        return getBoolean("search_bar_enabled", true);
    }

    public void setSearchBarEnabled(boolean enabled) {
        putBoolean("search_bar_enabled", enabled);
    }

    /** Whether search is offered in this country. */
    public boolean isSearchBarCountryEnabled() {
        return getBoolean("search_bar_country", true);
    }

    /** The apps in front of which the panel stays silent. */
    public List<String> getSilentApps() {
        String apps = prefs.getString("silent_apps", "");
        // Empty storage gives an empty list rather than one empty name. Either way the list is a
        // new one that the caller may change.
        return TextUtils.isEmpty(apps) ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(apps.split(",")));
    }

    public void setSilentApps(List<String> apps) {
        // The list is stored as one comma-joined string. An empty list stores an empty string,
        // which reads back as an empty list.
        prefs.edit().putString("silent_apps", TextUtils.join(",", apps)).apply();
    }

    /** Where the panel shows: 0 home only, 1 not over full-screen apps, 2 over all apps. */
    public int getShowOccasion() {
        // The default is 1, which keeps the panel off over full-screen apps.
        return getInt("show_occasion", 1);
    }

    public void setShowOccasion(int occasion) {
        putInt("show_occasion", occasion);
    }

    public boolean isBottomLeftEnabled() {
        return getBoolean("bottom_left", true);
    }

    public void setBottomLeftEnabled(boolean enabled) {
        putBoolean("bottom_left", enabled);
    }

    public boolean isBottomRightEnabled() {
        return getBoolean("bottom_right", true);
    }

    public void setBottomRightEnabled(boolean enabled) {
        putBoolean("bottom_right", enabled);
    }

    /** How often the big ad was shown. */
    public int getBigAdCount() {
        return getInt("big_ad_count", 0);
    }

    public void setBigAdCount(int count) {
        putInt("big_ad_count", count);
    }

    /** Counts one big ad in the current round. */
    public void countBigAdInRound() {
        // This adds one to the stored round count, and startBigAdRound sets it back to 0.
        putInt("big_ad_round_count", getBigAdRoundCount() + 1);
    }

    /** How often the panel showed an interstitial. */
    public int getInterstitialCount() {
        return getInt("interstitial_count", 0);
    }

    public void setInterstitialCount(int count) {
        putInt("interstitial_count", count);
    }

    /** Whether the big ad is on. */
    public boolean isBigAdEnabled() {
        return getBoolean("big_ad_enabled", true);
    }

    /** When the big ad's daily round started. */
    public long getBigAdRoundStart() {
        return getLong("big_ad_round_start");
    }

    public void setBigAdRoundStart(long time) {
        putLong("big_ad_round_start", time);
    }

    /** Starts a new round with no big ad shown. */
    public void startBigAdRound() {
        putInt("big_ad_round_count", 0);
    }

    public int getBigAdRoundCount() {
        return getInt("big_ad_round_count", 0);
    }

    /** How many big ads a round may show. */
    public int getBigAdRoundLimit() {
        return getInt("big_ad_round_limit", 2);
    }

    public int getOrientationMode() {
        return getInt("orientation_mode", 0);
    }

    public int getGuideStepCount() {
        return getInt("guide_step_count", 0);
    }

    public void setGuideStepCount(int count) {
        putInt("guide_step_count", count);
    }

    public int getFavoriteGuideState() {
        return getInt("favorite_guide_state", 0);
    }

    public boolean isSwipeEnabled() {
        return getBoolean("swipe_enabled", true);
    }

    public void setSwipeEnabled(boolean enabled) {
        putBoolean("swipe_enabled", enabled);
    }

    /** 0 corners only, 1 float helper only, 2 both. */
    public int getTriggerMode() {
        // The default is 0, corners only. FullScreenController treats only mode 1 as having no
        // corners.
        return getInt("trigger_mode", 0);
    }

    public void setTriggerMode(int mode) {
        putInt("trigger_mode", mode);
    }

    public int getTriggerModeShownFlags() {
        return getInt("trigger_mode_shown", 0);
    }

    public void setTriggerModeShownFlags(int flags) {
        putInt("trigger_mode_shown", flags);
    }
}
