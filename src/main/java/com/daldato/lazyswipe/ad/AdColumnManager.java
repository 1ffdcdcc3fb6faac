package com.daldato.lazyswipe.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.daldato.lazyswipe.SwipeSdk;
import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.DuNativeAd;
import com.duapps.ad.entity.strategy.NativeAd;

/**
 * The panel's column ad over the ad SDK, in the column slot of the current data channel.
 */
public class AdColumnManager {
    private final Context context;
    private final DuNativeAd nativeAd;
    /**
     * The ad taken from the SDK cache. It is held until takeAdView uses it or clearCachedAd drops
     * it.
     */
    private NativeAd cached;

    public AdColumnManager(Context context) {
        this.context = context;
        // The slot is read once here, so a later data-channel change does not affect this
        // instance.
        this.nativeAd = new DuNativeAd(context, SwipeSdk.getInstance().getSlot("column"), 1);
    }

    /** Whether the big ad has a slot in the current data channel. */
    public boolean hasBigAdSlot() {
        // getSlot gives 0 for a missing slot, so only positive ids count.
        return SwipeSdk.getInstance().getSlot("big") > 0;
    }

    public boolean hasCachedAd() {
        if (cached == null) {
            // The SDK is asked only while nothing is held; if it returns null, it is asked again
            // on the next call.
            cached = nativeAd.getCacheAd();
        }
        return cached != null;
    }

    /** The view of the cached ad, which is then used up; null when there is none. */
    public View takeAdView() {
        if (!hasCachedAd()) {
            return null;
        }
        View view = buildView(cached);
        // Cleared after the view is built, so each cached ad gives at most one view.
        cached = null;
        return view;
    }

    private View buildView(NativeAd ad) {
        TextView view = new TextView(context);
        view.setText(ad.getAdTitle());
        view.setTextColor(Color.WHITE);
        ad.registerViewForInteraction(view);
        return view;
    }

    /** Drops the cached ad. */
    public void clearCachedAd() {
        cached = null;
    }

    /** Ends the pending load. */
    public void destroy() {
        nativeAd.destroy();
    }

    /** Loads an ad and hands its view to the callback. */
    public void load(final NativeAdCallback callback) {
        // onAdLoaded is reported before the view is handed over. The loaded ad is not stored in
        // cached.
        nativeAd.setMobulaAdListener(new DuAdListener() {
            @Override
            public void onError(DuNativeAd ad, AdError error) {
                callback.onAdError(error.getErrorCode());
            }

            @Override
            public void onClick(DuNativeAd ad) {
            }

            @Override
            public void onAdLoaded(DuNativeAd ad) {
                callback.onAdLoaded(ad);
                callback.onAdViewShown(buildView(ad.getDuAdData()));
            }
        });
        nativeAd.load();
    }
}
