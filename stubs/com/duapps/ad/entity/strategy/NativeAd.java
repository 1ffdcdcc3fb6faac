package com.duapps.ad.entity.strategy;

import android.view.View;

import com.duapps.ad.NativeAdCallback;

/**
 * Stand-in for one native ad of the ad SDK: the texts and image URLs it is made with; a click on
 * the view registered for it is told to its callback.
 */
public class NativeAd {
    private final String title;
    private final String body;
    private final String callToAction;
    private final String iconUrl;
    private final String coverUrl;
    private final int sourceType;
    NativeAdCallback callback;

    public NativeAd(String title, String body, String callToAction, String iconUrl, String coverUrl, int sourceType) {
        this.title = title;
        this.body = body;
        this.callToAction = callToAction;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.sourceType = sourceType;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdIconUrl() {
        return iconUrl;
    }

    public String getAdCoverImageUrl() {
        return coverUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setMobulaAdListener(NativeAdCallback callback) {
        this.callback = callback;
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
    }
}
