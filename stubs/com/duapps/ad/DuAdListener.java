package com.duapps.ad;

/**
 * Stand-in for the ad SDK's listener of a native ad request.
 */
public interface DuAdListener {
    void onError(DuNativeAd ad, AdError error);

    void onClick(DuNativeAd ad);

    void onAdLoaded(DuNativeAd ad);
}
