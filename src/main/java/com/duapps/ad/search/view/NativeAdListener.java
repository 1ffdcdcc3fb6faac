/*
 * Ad callback attached to each card by NativeAdPagerAdapter. Load and error events are ignored,
 * and each ad click is reported to StatsReporter using the adapter's application context.
 */
package com.duapps.ad.search.view;

import com.duapps.ad.AdError;
import com.duapps.ad.NativeAdCallback;
import com.duapps.ad.entity.strategy.NativeAd;
import com.duapps.ad.stats.StatsReporter;

class NativeAdListener implements NativeAdCallback {
    final NativeAdPagerAdapter owner;

    NativeAdListener(NativeAdPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {

    }

    @Override
    public void onAdError(AdError error) {

    }

    @Override
    public void onAdClicked() {
        StatsReporter.getInstance(owner.activity.getApplicationContext()).reportAdCardClick();
    }
}
