package com.daldato.lazyswipe.ad;

import android.view.View;

import com.duapps.ad.DuNativeAd;

/**
 * Told how the column ad's load ends.
 */
public interface NativeAdCallback {
    /**
     * AdColumnManager calls this right after onAdLoaded, with a view built from the same ad.
     */
    void onAdViewShown(View view);

    void onAdLoaded(DuNativeAd ad);

    void onAdError(int errorCode);
}
