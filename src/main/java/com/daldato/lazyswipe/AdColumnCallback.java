/*
 * Connects native ad events to the shared window manager's ad column. A shown ad view is added to
 * the column and the column is revealed. A load is reported as JSON stats, and an error is counted
 * and the column is hidden. View changes are posted to the column view's message queue so they run
 * on its UI thread, whichever thread makes the callback.
 */
package com.daldato.lazyswipe;

import android.view.View;

import com.daldato.lazyswipe.ad.NativeAdCallback;
import com.daldato.lazyswipe.utils.StatsReporter;
import com.duapps.ad.DuNativeAd;

import org.json.JSONException;
import org.json.JSONObject;

class AdColumnCallback implements NativeAdCallback {
    private final FullScreenWindowManager manager;

    AdColumnCallback(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdViewShown(final View view) {
        manager.adColumnView.post(new Runnable() {
            public void run() {
                manager.adColumnView.addView(view);
                manager.showAdColumn();
            }
        });
    }

    @Override
    public void onAdLoaded(DuNativeAd duNativeAd) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The report carries the ad's source type and whether the ad column manager still
            // holds a cached ad, sent as 1 if it does and 2 if not.
            jsonObject.put("ds_cacchk", String.valueOf(duNativeAd.getDuAdData()
                    .getSourceType()));
            jsonObject.put("ds_cacszk", manager.adColumnManager
                    .hasCachedAd() ? 1 : 2);
            // A JSONException drops the report silently, and nothing else here depends on it.
            StatsReporter.reportJson(manager.context.getApplicationContext(), "ds_cacck", jsonObject);
        } catch (JSONException localJSONException) {
        }
    }

    @Override
    public void onAdError(int i) {
        // The error code is reported as its decimal string under a count of 1.
        StatsReporter.reportCount(manager.context, "ds_cacsfsk", String.valueOf(i), 1);
        manager.adColumnView.post(new Runnable() {
            public void run() {
                manager.adColumnView.setVisibility(View.GONE);
            }
        });
    }
}
