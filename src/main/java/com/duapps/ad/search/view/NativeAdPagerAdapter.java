/*
 * Pager adapter that turns a list of native ads into ad cards. setAds replaces the list and
 * notifies observers. With more than one ad, the count becomes Integer.MAX_VALUE and positions
 * wrap by modulo, so the carousel appears endless. instantiateItem sizes each card from the screen
 * width, binds its views and ad content, registers the card for ad interaction, reports a show
 * event and attaches a click listener. The view fields and the width fields are overwritten for
 * every card, so bindViews must run after cardWidth is set and before bindAd.
 */
package com.duapps.ad.search.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.base.ImageLoaderHelper;
import com.duapps.ad.entity.strategy.NativeAd;
import com.duapps.ad.stats.StatsReporter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NativeAdPagerAdapter extends AdPagerAdapter {
    /**
     * Starts empty so getCount returns 0 before setAds is called; setAds then holds the caller's
     * list itself rather than a copy.
     */
    private List<NativeAd> ads = new ArrayList<>();
    private int screenWidth;
    private int cardWidth;
    private float aspectRatio;
    private static final String tag = NativeAdPagerAdapter.class.getSimpleName();
    Activity activity;
    protected ImageLoader imageLoader;
    protected DisplayImageOptions iconOptions;
    protected DisplayImageOptions coverOptions;
    protected ImageView iconView;
    protected ImageView coverView;
    protected TextView bodyView;
    protected TextView titleView;
    protected TextView callToActionView;

    public NativeAdPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setAds(List<NativeAd> data) {
        this.ads = data;
        notifyDataSetChanged();
    }

    /**
     * Example: 1 ad gives 1 page and 3 ads give Integer.MAX_VALUE pages; page 7 then shows ad 7 %
     * 3 = 1 in instantiateItem.
     */
    @Override
    public int getCount() {
        //More than one ad makes the carousel loop endlessly
        return ads.size() > 1 ? Integer.MAX_VALUE : ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the large virtual position onto the real list; the list must be non-empty here, or
        // the modulo throws ArithmeticException.
        NativeAd ad = ads.get(position % ads.size());
        ViewGroup layout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.search_ad_card_layout, null);

        //Calculate the width of card based on the screen's width
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // A single ad spans the screen minus a margin on each side. With several ads, one fixed
        // difference is subtracted, which makes the cards narrower than the screen.
        if (ads.size() == 1) {
            cardWidth = screenWidth - 2 * activity.getResources().getDimensionPixelSize(R.dimen.yahoo_ad_card_margin);
        } else {
            cardWidth = screenWidth - activity.getResources().getDimensionPixelSize(R.dimen.yahoo_ad_card_difference);
        }

        // Params are set explicitly because the card was inflated without a parent.
        layout.setLayoutParams(new LinearLayout.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindViews(layout);
        bindAd(ad);
        ad.registerViewForInteraction(layout);
        StatsReporter.getInstance(activity.getApplicationContext()).reportAdCardShow();
        //Listen click event on each card and report it
        ad.setMobulaAdListener(new NativeAdListener(this));
        // Inserted at index 0. The returned layout is itself the key object, which matches the
        // identity check in isViewFromObject.
        container.addView(layout, 0);

        return layout;
    }

    /**
     * Sets aspectRatio, the page width that getPageWidth reports as a fraction of the pager width.
     * It is 1 for a single ad and cardWidth / screenWidth otherwise; for example, 900 / 1080 gives
     * about 0.83.
     */
    private void bindViews(ViewGroup root) {
        //The view use fit in design is the width/height ratio 1.9. If there is only one card, the card will fill the Parent horizontally
        if (ads.size() == 1) {
            aspectRatio = 1;
        } else {
            aspectRatio = (float) cardWidth / screenWidth;
        }
        // Cover height keeps a 1.9 width-to-height ratio on the card width minus both image
        // margins. For example, a 1000 px card with 20 px margins gives (1000 - 40) / 1.9 = 505 px
        // after truncation.
        int picHeight = (int) ((cardWidth - 2 * activity.getResources().getDimensionPixelSize(R.dimen.yahoo_ad_card_image_margin)) / 1.9);
        coverView = (ImageView) root.findViewById(R.id.ad_big_image);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        //Set the imageview's height through the width and the aspect ratio
        layoutParams.height = picHeight;
        coverView.setLayoutParams(layoutParams);

        iconView = (ImageView) root.findViewById(R.id.ad_icon);
        titleView = (TextView) root.findViewById(R.id.ad_title);
        bodyView = (TextView) root.findViewById(R.id.ad_desc);
        callToActionView = (TextView) root.findViewById(R.id.ad_call_to_action);

        // The loader options are rebuilt for every card. Both use RGB_565 and disk caching without
        // memory caching; only the icon shows a default drawable while loading, for an empty URI
        // and on failure.
        imageLoader = ImageLoaderHelper.getImageLoader(activity.getApplicationContext());
        iconOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.v2_default_icon)
                .showImageForEmptyUri(R.drawable.v2_default_icon)
                .showImageOnFail(R.drawable.v2_default_icon)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .decodingOptions(new BitmapFactory.Options())
                .cacheInMemory(false).cacheOnDisk(true).build();
        coverOptions = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .decodingOptions(new BitmapFactory.Options())
                .cacheInMemory(false).cacheOnDisk(true).build();

    }

    private void bindAd(final NativeAd ad) {
        titleView.setText(ad.getAdTitle());
        callToActionView.setText(ad.getAdCallToAction());
        bodyView.setText(ad.getAdBody());
        imageLoader.displayImage(ad.getAdIconUrl(), iconView, iconOptions);

        // The cover image is requested only when the ad has a cover URL.
        if (ad.getAdCoverImageUrl() != null && coverView != null) {
            imageLoader.displayImage(ad.getAdCoverImageUrl(), coverView, coverOptions);
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AdLogger.debug(tag, "destroyItem");
        container.removeView((View) object);
    }

    /**
     * Returns the same width for every position: the value from the most recently bound card, or 0
     * before any card is bound.
     */
    @Override
    public float getPageWidth(int position) {
        return aspectRatio;
    }
}
