package com.duapps.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.duapps.ad.entity.strategy.NativeAd;

import java.util.LinkedList;

/**
 * Stand-in for the ad SDK's native ad request. Its ads are only those that a run or a test hands
 * it through offer; without one, a load ends in a no-fill error.
 */
public class DuNativeAd {
    private static final LinkedList<NativeAd> offered = new LinkedList<NativeAd>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DuAdListener listener;
    private NativeAd loaded;

    public DuNativeAd(Context context, int sid, int cacheSize) {
    }

    public static synchronized void offer(NativeAd ad) {
        offered.add(ad);
    }

    private static synchronized NativeAd take() {
        return offered.poll();
    }

    public NativeAd getCacheAd() {
        return take();
    }

    public void setMobulaAdListener(DuAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers on the main thread, as the SDK does.
     */
    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = take();
                if (listener == null) {
                    return;
                }
                if (loaded != null) {
                    listener.onAdLoaded(DuNativeAd.this);
                } else {
                    listener.onError(DuNativeAd.this, new AdError(AdError.NO_FILL_ERROR_CODE));
                }
            }
        });
    }

    public NativeAd getDuAdData() {
        return loaded;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
