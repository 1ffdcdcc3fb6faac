package com.duapps.ad.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ad SDK's stored settings, with their defaults.
 */
public class AdConfig {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("du_ad_config", Context.MODE_PRIVATE);
    }

    public static int getAdCount(Context context) {
        return prefs(context).getInt("ad_count", 3);
    }

    public static int getSearchBuzzCount(Context context) {
        return prefs(context).getInt("search_buzz_count", 8);
    }

    public static int getSearchRecordLimit(Context context) {
        return prefs(context).getInt("search_record_limit", 10);
    }
}
