package com.duapps.ad;

import com.duapps.ad.entity.strategy.NativeAd;

/**
 * Stand-in for the ad SDK's callback of one shown ad.
 */
public interface NativeAdCallback {
    void onAdLoaded(NativeAd ad);

    void onAdError(AdError error);

    void onAdClicked();
}
