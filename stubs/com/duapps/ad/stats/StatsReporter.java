package com.duapps.ad.stats;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's statistics: each report is written to the log.
 */
public class StatsReporter {
    static final String TAG = "AdStats";
    private static StatsReporter instance;

    public static synchronized StatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    private void report(String event) {
        Log.i(TAG, event);
    }

    public void reportRequestResult(String type, String code, long elapsedMs) {
        report("request " + type + " " + code + " " + elapsedMs);
    }

    public void reportNativeAdRequest() {
        report("native_ad_request");
    }

    public void reportSearchBuzzRequest() {
        report("search_buzz_request");
    }

    public void reportSearchBuzzShow() {
        report("search_buzz_show");
    }

    public void reportSearchBuzzClick() {
        report("search_buzz_click");
    }

    public void reportLoadFailedShow() {
        report("load_failed_show");
    }

    public void reportReloadClick() {
        report("reload_click");
    }

    public void reportNetworkCheckClick() {
        report("network_check_click");
    }

    public void reportNoNetShow() {
        report("no_net_show");
    }

    public void reportAdCardClick() {
        report("ad_card_click");
    }

    public void reportAdCardShow() {
        report("ad_card_show");
    }
}
