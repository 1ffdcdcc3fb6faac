/*
 * Fills the area under a search bar with a pager of native ads and a card of trending-term rows,
 * both requested when the view is created. `onAttach` must supply the activity, and `onCreate`
 * reads the sidKey and sourceTagKey arguments before `onCreateView` runs. The host activity must
 * contain du_search_bar and search_edit_text views. Ads come from the native ad cache first and
 * only otherwise from a network load; trends go through `buzzLoader`, with `buzzListener` as its
 * callback. The callbacks share the flags `adLoaded`, `adFailed`, `buzzFailed` and
 * `loadFailedShown`. A loading dialog covers the wait, and a reload view is posted through the
 * main-thread handler only when both sources have failed.
 */
package com.duapps.ad.search.buzz;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldato.common.toolbox.R;
import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.DuNativeAd;
import com.duapps.ad.base.AdConfig;
import com.duapps.ad.base.AdLogger;
import com.duapps.ad.base.NetworkUtil;
import com.duapps.ad.entity.strategy.NativeAd;
import com.duapps.ad.search.DuSearchView;
import com.duapps.ad.search.SearchUtils;
import com.duapps.ad.search.view.LoadingDialog;
import com.duapps.ad.search.view.NativeAdPagerAdapter;
import com.duapps.ad.search.view.SearchBuzzItemView;
import com.duapps.ad.search.view.SearchViewFixedViewPager;
import com.duapps.ad.stats.StatsReporter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdFragment extends Fragment {
    static final String TAG = SearchAdFragment.class.getSimpleName();
    Activity activity;
    /**
     * Ad placement id from the sidKey argument; it builds the `DuNativeAd` and is also passed, as
     * a string, into the trends request.
     */
    private int adSid;
    // native 广告adapter
    private NativeAdPagerAdapter adAdapter;
    private SearchViewFixedViewPager adPager;
    private RelativeLayout adLayout;

    // Trending布局
    LinearLayout trendingLayout;
    // TrendingHeadView
    private TextView buzzHeadView;
    private String searchBuzzAppId;
    LinearLayout buzzCardLayout;
    /**
     * Number of trends requested, clamped in `onCreateView` to an even value of at most 8 because
     * each row holds two trends.
     */
    int buzzCount;
    private String sourceTag;
    /**
     * Ads shown in the pager, filled from the cache or by `onAdLoaded`. The list outlives the
     * view, so a later `onCreateView` shows the same ads again without reloading.
     */
    List<NativeAd> ads = new ArrayList<NativeAd>();
    SearchBuzzListener listener;
    /**
     * `elapsedRealtime` at the start of the trends request; each trends result is reported with
     * its duration measured from here.
     */
    long buzzRequestTime = 0;
    private com.yahoo.search.android.trending.view.b buzzLoader;
    DuNativeAd nativeAd;
    // error布局
    private RelativeLayout failedLayout;
    private TextView reloadButton;
    private int cardMargin;
    /**
     * `elapsedRealtime` at the start of the ad load, used for the duration reported by both ad
     * callbacks.
     */
    long requestStartTime;
    /**
     * Configured ad count; zero or less skips the ads section and counts ads as failed from the
     * start.
     */
    int adCount;
    // loading 弹出框
    private LoadingDialog loadingDialog;
    /**
     * Bound to the main looper, so posted work such as `retryRunnable` runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * `adLoaded` means ads are on screen. Each failure flag is checked by the other source's
     * failure callback, and `loadFailedShown` stops a second reload view.
     */
    boolean adLoaded;
    boolean adFailed;
    boolean buzzFailed;
    /**
     * Volatile, so a write made on one thread is seen by a callback reading it on another.
     */
    volatile boolean loadFailedShown;
    View blackBg;

    public void setListener(SearchBuzzListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        activity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLogger.debug(TAG, "onCreate");
        sourceTag = getArguments().getString("sourceTagKey");
        adSid = getArguments().getInt("sidKey");
        AdLogger.debug(TAG, "sid : " + adSid);
        nativeAd = new DuNativeAd(activity.getApplicationContext(), adSid, 1);
        adAdapter = new NativeAdPagerAdapter(activity);
        adCount = AdConfig.getAdCount(activity.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AdLogger.debug(TAG, "onCreateView");
        // 设置根布局
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.search_ad_fragment_layout, container, false);
        adLayout = (RelativeLayout) root.findViewById(R.id.ad_layout);
        // Without a listener and without network, no view is created and nothing is requested.
        if (null == listener && !NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
            return null;
        }
        // buzz ad
        searchBuzzAppId = SearchUtils.getSearchBuzzAppId(activity.getApplicationContext());
        if (!TextUtils.isEmpty(searchBuzzAppId)) {
            trendingLayout = (LinearLayout) root.findViewById(R.id.trending_layout);
            buzzHeadView = (TextView) root.findViewById(R.id.search_buzz_head);
            buzzCardLayout = (LinearLayout) root.findViewById(R.id.search_buzz_card);
            buzzCount = AdConfig.getSearchBuzzCount(activity.getApplicationContext());
            // Clamping example: a configured 9 becomes 8, 7 becomes 6 and 3 becomes 2; a value of
            // 1 or less skips trends and marks them failed.
            if (buzzCount > 1) {
                // buzzCount最大为8个
                if (buzzCount > 8) {
                    buzzCount = 8;
                }
                if (buzzCount % 2 == 1) {
                    buzzCount = buzzCount - 1;
                }
                buzzLoader = new com.yahoo.search.android.trending.view.b();
                loadSearchBuzz(buzzCount);
            } else {
                buzzFailed = true;
            }
        } else {
            buzzFailed = true;
            AdLogger.debug(TAG, "No SearchBuzz AppId ");
        }
        // native ad
        if (adCount > 0) {
            adPager = (SearchViewFixedViewPager) root.findViewById(R.id.ad_view_pager);
            cardMargin = activity.getResources().getDimensionPixelSize(R.dimen.yahoo_ad_card_margin);
            // A non-empty list means the view is being recreated, so the kept ads are shown again.
            if (ads.size() <= 0) {
                int adNum = AdConfig.getAdCount(activity.getApplicationContext());
                // Takes up to `adNum` cached ads, stopping at the first null so the list holds
                // only real ads.
                for (int i = 0; i < adNum; i++) {
                    NativeAd adData = nativeAd.getCacheAd();
                    if (adData != null) {
                        ads.add(adData);
                    } else {
                        break;
                    }
                }
                if (ads.size() > 0) {
                    showAds();
                } else {
                    nativeAd.setMobulaAdListener(new DuAdListener() {

                        @Override
                        public void onError(DuNativeAd ad, AdError errorCode) {
                            StatsReporter.getInstance(activity.getApplicationContext()).reportRequestResult("nativeAd", "" + errorCode.getErrorCode(), SystemClock.elapsedRealtime() - requestStartTime);
                            adLoaded = false;
                            adFailed = true;
                            AdLogger.debug(TAG, "Ad onError : " + errorCode.getErrorCode());
                            // A post happens only when trends have also failed and no reload view
                            // is up; pending posts are cleared first, so exactly one
                            // `retryRunnable` is queued.
                            if (buzzFailed && !loadFailedShown) {
                                handler.removeCallbacksAndMessages(null);
                                handler.post(retryRunnable);
                            }
                        }

                        @Override
                        public void onClick(DuNativeAd ad) {

                        }

                        @Override
                        public void onAdLoaded(DuNativeAd ad) {
                            StatsReporter.getInstance(activity.getApplicationContext()).reportRequestResult("nativeAd", "200", SystemClock.elapsedRealtime() - requestStartTime);
                            adLoaded = true;
                            adFailed = false;
                            AdLogger.debug(TAG, "onAdLoaded");
                            // The ad is appended, so repeated loads add cards rather than
                            // replacing them.
                            ads.add(ad.getDuAdData());
                            showAds();
                        }
                    });
                    // When the reload view is already up, the request is left to its reload
                    // button.
                    if (!loadFailedShown) {
                        showLoading(R.string.search_loading_message);
                        nativeAd.load();
                        requestStartTime = SystemClock.elapsedRealtime();
                        StatsReporter.getInstance(activity.getApplicationContext()).reportNativeAdRequest();
                    }
                }
            } else {
                showAds();
            }
        } else {
            adFailed = true;
        }
        blackBg = root.findViewById(R.id.black_bg);
        // A tap on the dimmed background hides it and hands the tap on to the search bar.
        blackBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdLogger.debug(TAG, "mAdBg onClick");
                blackBg.setVisibility(View.GONE);
                ((DuSearchView) activity.findViewById(R.id.du_search_bar)).onBlackBackgroundClick();
            }
        });
        ((DuSearchView) activity.findViewById(R.id.du_search_bar)).onSearchAdViewCreated();
        return root;
    }

    /**
     * Trends count as failed when no loader was built. Otherwise, the dialog appears only while no
     * ads are on screen and any old reload view is hidden. The builder gets the app id,
     * `buzzCount`, the icon size for both dimensions and the sid; `buzzLoader` then receives the
     * built request together with `buzzListener`.
     */
    private void loadSearchBuzz(int buzzCount) {
        if (null == buzzLoader) {
            buzzFailed = true;
            if (!TextUtils.isEmpty(searchBuzzAppId)) {
                AdLogger.debug(TAG, "No SearchBuzz AppId ");
            }
        } else {
            if (!adLoaded) {
                showLoading(R.string.search_loading_message);
            }
            if (null != failedLayout)
                failedLayout.setVisibility(View.GONE);
            StatsReporter.getInstance(activity.getApplicationContext()).reportSearchBuzzRequest();
            buzzRequestTime = SystemClock.elapsedRealtime();
            final com.yahoo.search.android.trending.b.b requestBuilder = new com.yahoo.search.android.trending.b.b(
                    searchBuzzAppId, "default");
            requestBuilder.a(buzzCount);
            int iconSize = getResources().getDimensionPixelOffset(R.dimen.yahoo_search_buzz_icon_size);
            requestBuilder.a(iconSize, iconSize);
            requestBuilder.a(Integer.toString(adSid));
            buzzLoader.a(activity.getApplicationContext(), buzzListener, requestBuilder.a());
        }
    }

    protected void showLoading(int res) {
        // The dialog is created once and reused; cancelling it finishes the whole activity, not
        // just this fragment.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(activity);
            this.loadingDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            activity.finish();
                        }
                    });
        }
        this.loadingDialog.setMessage(res);
        this.loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Failures while dismissing are swallowed, so a late callback cannot crash the
            // fragment.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                // 忽略关闭失败
            }
        }
    }

    /**
     * The list callback receives the trend views; the int callback reports failure with a code and
     * a description.
     */
    private com.yahoo.search.android.trending.view.a_2 buzzListener = new com.yahoo.search.android.trending.view.a_2() {
        @Override
        public void a(ArrayList<TextView> trends) {
            buzzFailed = false;
            // Old rows are removed first, so a reload does not stack new rows under the previous
            // ones.
            if (null != trendingLayout && trendingLayout.getChildCount() > 0) {
                trendingLayout.removeAllViews();
            }
            StatsReporter.getInstance(activity.getApplicationContext()).reportRequestResult("searchBuzz", "200", SystemClock.elapsedRealtime() - buzzRequestTime);
            // Pairs trends into rows: with 6 trends, i takes 1, 3 and 5, and (i + 1) / 2 numbers
            // the rows 1, 2 and 3; an odd last trend has no partner and is not shown.
            for (int i = 1; i < trends.size(); i = i + 2) {
                TextView trend1 = trends.get(i - 1);
                TextView trend2 = trends.get(i);
                bindBuzzClick(trend1);
                bindBuzzClick(trend2);
                SearchBuzzItemView buzzItemView = new SearchBuzzItemView(
                        activity.getApplicationContext(), trend1,
                        trend2, buzzCount, (i + 1) / 2);
                trendingLayout.addView(buzzItemView);
            }
            dismissLoading();
            // 统计SearchBuzzItem展示
            StatsReporter.getInstance(activity.getApplicationContext()).reportSearchBuzzShow();
            buzzCardLayout.setVisibility(View.VISIBLE);
            // Grows the card vertically from zero to full height over 700 ms, with its width
            // unchanged.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f);
            animation.setDuration(700);
            buzzCardLayout.startAnimation(animation);
        }

        @Override
        public void a(int errorCode, String desc) {
            AdLogger.debug(TAG, "errocode : " + errorCode);
            // 统计SearchBuzz请求结果
            StatsReporter.getInstance(activity.getApplicationContext()).reportRequestResult("searchBuzz", desc.toString(), SystemClock.elapsedRealtime() - buzzRequestTime);
            buzzFailed = true;
            // Mirrors the ad `onError` check, so whichever failure arrives second posts the reload
            // view.
            if (adFailed && !loadFailedShown) {
                handler.removeCallbacksAndMessages(null);
                handler.post(retryRunnable);
            }
        }
    };

    /**
     * 给trend注册点击事件
     */
    private void bindBuzzClick(TextView trend) {
        trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing. Otherwise, the first URL on the trend
                // gives the search term and the trend's visible text is copied into the search
                // box.
                if (null != listener) {
                    URLSpan[] urls = ((TextView) view).getUrls();
                    if (null != urls && urls.length >= 1) {
                        StatsReporter.getInstance(activity.getApplicationContext()).reportSearchBuzzClick();
                        String url = urls[0].getURL();
                        String term = SearchUtils.getSearchTermFromUrl(
                                activity.getApplicationContext(), url);
                        listener.onSearchTerm(term);
                        ((EditText) activity.findViewById(R.id.search_edit_text)).setText(trend.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Runs through the main-thread handler, so the reload view is inflated and added on the UI
     * thread.
     */
    Runnable retryRunnable = new Runnable() {

        @Override
        public void run() {
            showLoadFailedView();
        }
    };

    final void showLoadFailedView() {
        // Set first, so a failure callback arriving meanwhile does not post a second reload view.
        loadFailedShown = true;
        dismissLoading();
        // 统计展示加载失败的view
        StatsReporter.getInstance(activity.getApplicationContext()).reportLoadFailedShow();
        // Each call inflates a fresh reload layout and adds it to `adLayout`.
        failedLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(
                R.layout.search_loading_failed_layout, null);
        reloadButton = (TextView) failedLayout
                .findViewById(R.id.search_reload);
        adLayout.addView(failedLayout);
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("boxing")
            @Override
            public void onClick(View v) {
                StatsReporter.getInstance(activity.getApplicationContext()).reportReloadClick();
                // reload
                if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                    // Resets all four flags so the new requests go through the same failure
                    // pairing as the first ones; with no ads configured, ads are marked failed at
                    // once.
                    adLoaded = false;
                    buzzFailed = false;
                    adFailed = false;
                    loadFailedShown = false;
                    if (adCount > 0)
                        nativeAd.load();
                    else
                        adFailed = true;
                    loadSearchBuzz(buzzCount);
                } else if (null != listener) {
                    listener.onNoNetwork();
                }
            }
        });
    }

    final void showAds() {
        // Marks ads as on screen, which stops `loadSearchBuzz` from showing the dialog again.
        adLoaded = true;
        dismissLoading();
        if (null != failedLayout)
            failedLayout.setVisibility(View.GONE);
        adAdapter.setAds(ads);
        // A single card gets equal side padding so it sits centred; more cards get left padding
        // only.
        if (ads.size() == 1) {// 1张卡片居中显示
            adPager.setPadding(cardMargin, 0, cardMargin, 0);
        } else {
            adPager.setPadding(cardMargin, 0, 0, 0);
        }
        adPager.setAdapter(adAdapter);
        // Jumps to the first card without the scroll animation.
        adPager.setCurrentItem(0, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad and drops any pending `retryRunnable`, so no reload view is added
        // after destruction.
        nativeAd.destroy();
        handler.removeCallbacks(retryRunnable);
    }
}
