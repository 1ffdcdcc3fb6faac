/*
 * Manages a full-screen overlay panel and the thin edge trigger windows, adding and removing both
 * through the system WindowManager. showWindow first screens out whitelisted foreground apps and
 * cases with no usage access, depending on the show mode. It then re-inflates the layout on first
 * use or after a locale change, and fills it with either the float-point guide or the search bar,
 * ad column and big ad. Before adding the panel it removes the trigger windows. hideWindow starts
 * the menu's close through a callback and releases the ad column. The trigger windows are kept in
 * step with their shown flag and the screen orientation. The windowShown, triggerViewsShown and
 * slideSide fields tie these paths together.
 */
package com.daldato.lazyswipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldato.lazyswipe.ad.AdColumnManager;
import com.daldato.lazyswipe.dialog.ChoiceDialog;
import com.daldato.lazyswipe.ui.AdView;
import com.daldato.lazyswipe.ui.CurveView;
import com.daldato.lazyswipe.ui.FavoriteCurveGridView;
import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.ui.RecentCurveGridView;
import com.daldato.lazyswipe.ui.SlideMenuView;
import com.daldato.lazyswipe.ui.SwipeActionListener;
import com.daldato.lazyswipe.ui.SwipeMainLayout;
import com.daldato.lazyswipe.ui.SwipeSide;
import com.daldato.lazyswipe.ui.ToolsCurveGridView;
import com.daldato.lazyswipe.ui.TriggerSide;
import com.daldato.lazyswipe.ui.TriggerView;
import com.daldato.lazyswipe.utils.AppSettings;
import com.daldato.lazyswipe.utils.LogUtil;
import com.daldato.lazyswipe.utils.ScreenUtils;
import com.daldato.lazyswipe.utils.StatsReporter;
import com.daldato.lazyswipe.utils.SystemUtils;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责处理添加滑动栏view到系统，同时管理各个滑动栏
 *
 */
@SuppressLint("NewApi")
public class FullScreenWindowManager {

    // 浮标引导在第3次和第10次打开时显示
    private static final int[] guideShowCounts = {3, 10};

    Context context;

    SlideMenuView slideMenuView;

    AdView adView;

    SwipeMainLayout swipeMainLayout;

    FrameLayout adColumnView;

    AdColumnManager adColumnManager;

    private ImageView searchLogo;

    private TextView searchHintText;

    View searchBar;

    LinearLayout floatPointGuideView;

    /**
     * Set at the start of showWindow and cleared at the start of hideWindow; it keeps a second
     * show from re-adding the panel until a hide has begun.
     */
    boolean windowShown;

    /**
     * Scratch buffer that is reused on each show to build the current "language-country" string
     * for comparison with languageCountry.
     */
    private StringBuffer languageBuffer;

    private WindowManager.LayoutParams fullScreenLayoutParams;

    private WindowManager.LayoutParams triggerLayoutParams;

    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    /**
     * True once showTriggerViews has run and until removeTriggerViews runs, whether or not every
     * addView succeeded.
     */
    private boolean triggerViewsShown = false;

    private TriggerView leftTriggerView;

    private TriggerView leftBottomTriggerView;

    private TriggerView leftAddTriggerView;

    private TriggerView rightTriggerView;

    private TriggerView rightBottomTriggerView;

    private TriggerView rightAddTriggerView;

    /**
     * Side recorded by the latest showWindow; later used to place the long-press guide and to
     * build the AdView.
     */
    private SwipeSide slideSide;

    // 长按引导的容器
    FrameLayout longPressGuideContainer;

    /**
     * Guards the container so that only one long-press guide view is attached at a time.
     */
    boolean longPressGuideShown;

    private View longPressGuideView;

    WindowManager windowManager;

    AppSettings preferences;

    /**
     * Locale string ("language-country") recorded when the views were last inflated; a mismatch on
     * the next show forces initViews again.
     */
    private String languageCountry;

    private Locale locale;

    /**
     * Read only in showWindow, where it blocks the panel when usage access is missing and the show
     * mode is 1.
     */
    boolean fullScreen;

    /**
     * Registered on triggerHostView in showTriggerViews and detached in removeTriggerViews, so its
     * lifetime follows the trigger windows.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this);

    private SwipeActionListener adViewEventListener = new AdViewEventHandler(this);

    /**
     * Set while the float-point guide is showing, so that hideWindow reports its close once and
     * then clears it.
     */
    boolean floatPointGuideShown;

    ChoiceDialog choiceDialog;

    /**
     * Invisible one-pixel-wide window, added after the edge triggers; it exists so that its layout
     * passes reach globalLayoutListener.
     */
    View triggerHostView;

    /**
     * Pixel size of the default display, read once in the constructor and not refreshed on later
     * rotation.
     */
    int screenHeight = 0;

    int screenWidth = 0;

    /**
     * Builds the panel's window parameters once, because the same object is reused on every
     * showWindow.
     */
    public FullScreenWindowManager(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.preferences = AppSettings.getInstance();
        fullScreenLayoutParams = new WindowManager.LayoutParams();
        // Uses the toast window type from Android M on and the phone type before that; the panel
        // is full size, transparent and locked to portrait.
        fullScreenLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
        fullScreenLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        fullScreenLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        fullScreenLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        fullScreenLayoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        fullScreenLayoutParams.format = PixelFormat.TRANSPARENT;
        fullScreenLayoutParams.gravity = Gravity.CENTER;
          
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenHeight=dm.heightPixels;
        screenWidth=dm.widthPixels;
        languageBuffer = new StringBuffer();
    }

    /**
     * Inflates the panel and wires its listeners; it is called lazily from showWindow, and each
     * call replaces every view reference and the AdColumnManager.
     */
    private void initViews() {
        // showWindow normally assigns locale just before calling this, so the recorded
        // languageCountry equals the string it has just compared against.
        if (locale == null) {
            locale = context.getResources().getConfiguration().locale;
        }

        languageCountry = locale.getLanguage() + "-" + locale.getCountry();

        // Inflating with a null root means the layout params come from fullScreenLayoutParams when
        // the layout is added to the window.
        swipeMainLayout = (SwipeMainLayout) LayoutInflater.from(context).inflate(R.layout.full_screen_swipe_layout,
                null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            swipeMainLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        swipeMainLayout.setOnKeyEventListener(new KeyEventHandler(this));
        slideMenuView = (SlideMenuView) swipeMainLayout.findViewById(R.id.slide_menu_view);
        slideMenuView.setOnSwipeMenuItemClickListener(swipeMenuItemClickListener);
        slideMenuView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        slideMenuView.setSpecificGridViewListener(new GuideStepHandler(this));
        searchBar = swipeMainLayout.findViewById(R.id.swipe_search_bar);
        searchLogo = (ImageView) swipeMainLayout.findViewById(R.id.search_logo);
        searchHintText = (TextView) swipeMainLayout.findViewById(R.id.search_hint_text);
        adColumnView = (FrameLayout) swipeMainLayout.findViewById(R.id.ad_column_view);
        adColumnManager = new AdColumnManager(context);
        floatPointGuideView = (LinearLayout) swipeMainLayout.findViewById(R.id.float_point_guide_view);
    }

    /**
     * Places a bottom-anchored guide next to the pressed item; position is [x, y] in pixels, and a
     * null position just logs and returns.
     */
    void showLongPressGuide(int[] position) {
        if (!longPressGuideShown) {
            if (position == null) {
                LogUtil.debug("DuSwipeWindowMgr", "position == null? = " + (position == null));
                return;
            }

            LogUtil.debug("DuSwipeWindowMgr", "guide position x = " + position[0] + " -- y = " + position[1]);

            Resources res = context.getResources();

            int bottomFix = res.getDimensionPixelSize(DimenIds.duswipe_long_press_guide_top_fix);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            // Picks the layout and horizontal anchor from the side of the current show; the right
            // side measures its margin from the right screen edge.
            switch (slideSide) {
            case LEFT:
                longPressGuideView = LayoutInflater.from(context).inflate(R.layout.long_press_left_guide_layout,
                        null);
                params.gravity = Gravity.BOTTOM | Gravity.LEFT;

                int leftFix = res.getDimensionPixelSize(DimenIds.duswipe_long_press_guide_left_fix);
                params.leftMargin = position[0] - leftFix;
                break;
            case RIGHT:
                longPressGuideView = View.inflate(context, R.layout.long_press_right_guide_layout, null);
                params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                int rightFix = res.getDimensionPixelSize(DimenIds.duswipe_long_press_guide_right_fix);
                // Converts x into a distance from the right edge, e.g. width 1080, x 900 and a fix
                // of 40 give a right margin of 140.
                params.rightMargin = ScreenUtils.getScreenWidth(context) - position[0] - rightFix;
                break;
            default:
                break;
            }

            // The same bottom offset applies to both sides: y minus the top-fix dimension.
            params.bottomMargin = position[1] - bottomFix;

            longPressGuideView.setLayoutParams(params);

            // This repeats the outer check so the view is added to the container at most once,
            // until hideLongPressGuide() removes it.
            if (!longPressGuideShown) {
                longPressGuideContainer.addView(longPressGuideView);
                longPressGuideShown = true;
            }
        }
    }

    /**
     * 判断是否要显示浮标引导，在第3次和第10次打开时显示。
     * 
     */
    private boolean shouldShowFloatPointGuide() {
        boolean isGuide = false;
        AppSettings pref = AppSettings.getInstance();
        int key = pref.getFloatGuideKey();
        // key为255时不再显示浮标引导。
        if (key != 255) {
            // For example, a stored count of 2 becomes 3 here, which matches the first entry, so
            // the guide shows; at key 255 the count is left as it is.
            int count = pref.getOpenCount() + 1;
            AppSettings.getInstance().setOpenCount(count);
            for (int i = 0; i < guideShowCounts.length; i++) {
                if (guideShowCounts[i] == count) {
                    isGuide = true;
                    break;
                }
            }
        }

        return isGuide;
    }

    /**
     * 加载广告位，同时统计广告请求状态。
     */
    private void loadAdColumn() {
        // 先行清空广告位容器
        adColumnView.removeAllViews();

        // Offline, nothing is shown and no async load starts; only the failure stats are sent,
        // split by whether a cached ad exists.
        if (SystemUtils.isNetworkConnected(context)) {
            View adColumnContent = null;
            // A cached ad is preferred; the async load is only the fallback when no view could be
            // taken from the cache.
            if (adColumnManager.hasCachedAd()) {
                adColumnContent = adColumnManager.takeAdView();

                if (adColumnContent != null) {
                    adColumnView.addView(adColumnContent);
                    long showTime = AppSettings.getInstance().getColumnAdShowTime();
                    AppSettings.getInstance().setColumnAdShowTime(showTime);
                    StatsReporter.reportCount(context, "ds_ock", "ds_ocsv", 1);
                } else {
                    StatsReporter.reportCount(context, "ds_ocsfk", "ds_oncuv", 1);
                }
            } else {
                StatsReporter.reportCount(context, "ds_ocsfk", "ds_ocuv", 1);
            }

            // Exactly one outcome follows: the cached view is shown now, or loadAdColumnAsync is
            // tried, which may itself do nothing except report when async loading is turned off.
            if (adColumnContent != null) {
                showAdColumn();
                StatsReporter.reportCount(context, "ds_cacsfk", String.valueOf(4), 1);
            } else {
                loadAdColumnAsync();
            }
        } else {
            StatsReporter.reportCount(context, "ds_ocsfk", adColumnManager.hasCachedAd() ? "ds_onnav" : "ds_onndv", 1);
            StatsReporter.reportCount(context, "ds_cacsfk", String.valueOf(2), 1);
        }

    }

    /**
     * Starts a load through AdColumnManager with a callback bound to this manager, but only when
     * the async setting allows it.
     */
    private void loadAdColumnAsync() {
        if (AppSettings.getInstance().isColumnAdAsyncLoadEnabled()) {
            adColumnManager.load(new AdColumnCallback(this));
        } else {
            StatsReporter.reportCount(context, "ds_cacsfk", String.valueOf(1), 1);
        }
    }

    /**
     * The top margin depends on the search bar's visibility, so updateSearchBar() must run before
     * this to set that visibility.
     */
    public void showAdColumn() {
        // The LayoutParams cast holds because adColumnView is taken from the inflated layout,
        // whose parent is cast to FrameLayout here.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adColumnView.getLayoutParams();
        if (searchBar.getVisibility() == View.VISIBLE) {
            lp.topMargin = context.getResources().getDimensionPixelOffset(DimenIds.duswipe_column_ad_card_margin_top_search);
        } else {
            lp.topMargin = context.getResources().getDimensionPixelOffset(DimenIds.duswipe_column_ad_card_margin_top_no_search);
        }
        adColumnView.setLayoutParams(lp);
        adColumnView.setVisibility(View.VISIBLE);
        // Fades the ad column in over 500 ms; hideWindow runs the reverse fade over the same time.
        Animation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(500);
        adColumnView.startAnimation(anim);
    }

    /**
     * 标识搜索栏是否显示
     */
    private void updateSearchBar() {
        // Both the global switch and the country switch must be on; otherwise the bar is GONE,
        // which also changes the ad column's top margin.
        boolean searchEnabled = AppSettings.getInstance().isSearchBarEnabled();
        boolean countryEnabled = AppSettings.getInstance().isSearchBarCountryEnabled();
        if (searchEnabled && countryEnabled) {
            searchBar.setVisibility(View.VISIBLE);
            StatsReporter.reportCount(context, "ds_sbk", "ds_sbsv", 1);             
            LogUtil.debug("DuSwipeWindowMgr","SearchSwitch true");
            // The listeners are attached again on each visible show, replacing any set by an
            // earlier show.
            searchBar.setOnClickListener(new SearchBarClickListener(this));
            searchBar.setOnTouchListener(new SearchBarTouchListener(this));
        } else {
            searchBar.setVisibility(View.GONE);
        }
    }

    /**
     * The order matters: showAdColumn, which loadAdColumn may reach, reads the search bar
     * visibility that updateSearchBar sets first.
     */
    final void refreshContent() {
        updateSearchBar();
        loadAdColumn();
    }

    /**
     * Returns true only when the panel was actually added; it returns false for a whitelisted app,
     * a blocked no-permission case, or a panel that is already shown.
     */
    public boolean showWindow(SwipeSide side) {
        LogUtil.debug("DuSwipeWindowMgr", "FullScreenWindowManager:showView");
        // The foreground packages are fetched once and used both for the whitelist check and for
        // the usage-access check.
        String[] foregroundPackages = SystemUtils.getForegroundPackages(context);
        // The whitelist check is skipped when SystemUtils.isBeforeLollipop() is true; any package
        // from SystemUtils.getForegroundPackages that is in the whitelist suppresses the panel.
        if (!SystemUtils.isBeforeLollipop()) {
            List<String> wlList = AppSettings.getInstance().getSilentApps();
            if (foregroundPackages != null) {
                for (String pkg : foregroundPackages) {
                    if (wlList.contains(pkg)) {
                        // 如果在白名单中，则不显示。
                        return false;
                    }
                }
            }
        }
        boolean hasPermission = SystemUtils.hasUsageAccess(context, foregroundPackages);
        if (!hasPermission) {
            // Without permission, mode 0 always blocks the panel and mode 1 blocks it while
            // fullScreen is set; any other mode shows it anyway.
            int mode = AppSettings.getInstance().getShowOccasion();
            if (mode == 0) {
                return false;
            } else if (mode == 1 && this.fullScreen) {
                return false;
            }
        }
        // The screening above runs even when the panel is already shown; only this flag stops a
        // second add.
        if (!windowShown) {
            windowShown = true;
            slideSide = side;
            EmptyActivity.start(context);

            if (languageBuffer == null) {
                languageBuffer = new StringBuffer();
            }

            // The buffer is cleared before reuse so that it holds only the current locale, e.g.
            // "en-US".
            languageBuffer.delete(0, languageBuffer.length());
            locale = context.getResources().getConfiguration().locale;

            languageBuffer.append(locale.getLanguage());
            languageBuffer.append("-");
            languageBuffer.append(locale.getCountry());

            LogUtil.debug("DuSwipeWindowMgr", "last language - country = " + languageCountry
                    + " - current language - country = " + languageBuffer.toString());
            // The views are rebuilt when they have never been inflated or when the locale changed,
            // e.g. "en-US" last time and "zh-CN" now.
            if (swipeMainLayout == null || (languageCountry != null && languageBuffer != null //
                    && !languageCountry.equals(languageBuffer.toString()))) {
                LogUtil.debug("DuSwipeWindowMgr", "init menu view");
                initViews();
            }

            // shouldShowFloatPointGuide() increments the open counter, so it must run exactly once per
            // actual show.
            if (shouldShowFloatPointGuide()) {
                floatPointGuideView.setVisibility(View.VISIBLE);
                StatsReporter.reportCount(context, "ds_fpgpk", "ds_fpgps", 1);
                floatPointGuideShown = true;

                // 回到桌面按钮显示浮标之前点击事件。
                floatPointGuideView.findViewById(R.id.float_point_guide_button)
                        .setOnClickListener(new FloatPointGuideClickListener(this));

                // 在引导阶段移除大图广告
                swipeMainLayout.removeView(adView);

                // 也不显示搜索区、广告位
                searchBar.setVisibility(View.GONE);
                adColumnView.setVisibility(View.GONE);
            } else {
                floatPointGuideView.setVisibility(View.GONE);
                refreshContent();
                loadBigAd();
            }

            slideMenuView.setSlideSide(side);

            // The menu is reset on every show, after the side is set, so that it opens from its
            // initial state.
            resetMenu();

            // The edge triggers are taken down while the panel is up; whether they come back is
            // decided by the flag passed to hideWindow.
            removeTriggerViews();

            // WindowManager.addView throws for a view that is already attached, so a layout still
            // attached from an earlier show is detached first.
            if (swipeMainLayout != null && swipeMainLayout.getParent() != null) {
                windowManager.removeView(swipeMainLayout);
            }
            windowManager.addView(swipeMainLayout, fullScreenLayoutParams);

            reportShow(side, hasPermission);

            // 统计切换面板打开的次数
            CurveView currentCurveView = slideMenuView.getCurrentCurveView();
            slideMenuView.a(true);

            if (currentCurveView instanceof FavoriteCurveGridView) {
                StatsReporter.reportCount(context, "ds_smbc", "ds_fav", 1);
            } else if (currentCurveView instanceof RecentCurveGridView) {
                StatsReporter.reportCount(context, "ds_smbc", "ds_rec", 1);
            } else if (currentCurveView instanceof ToolsCurveGridView) {
                StatsReporter.reportCount(context, "ds_smbc", "ds_tool", 1);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the permission state and the side as one JSON event; a JSONException is ignored so
     * that reporting cannot stop the show.
     */
    private void reportShow(SwipeSide side, boolean hasPermission) {
        JSONObject paramJs = new JSONObject();
        try {
            paramJs.put("ds_msihbk", hasPermission);
            paramJs.put("ds_msdbk", side == SwipeSide.LEFT ? "ds_msdlbv" : "ds_msdrbv");
            StatsReporter.reportJson(context.getApplicationContext(), "ds_msbk", paramJs);
        } catch (JSONException e) {
        }
    }

    /**
     * Removing the view and clearing the flag lets showLongPressGuide attach a new guide later.
     */
    final void hideLongPressGuide() {
        if (longPressGuideShown) {
            slideMenuView.d();
            longPressGuideContainer.removeView(longPressGuideView);
            longPressGuideShown = false;
        }
    }

    /**
     * Returns true only if the panel was shown; the big ad is detached in every case, even when
     * the panel is already hidden.
     */
    public boolean hideWindow(boolean showTriggersAfter) {
        if (swipeMainLayout != null) {
            swipeMainLayout.removeView(adView);
        }

        LogUtil.debug("DuSwipeWindowMgr", "FullScreenWindowManager:removeView");
        if (windowShown) {
            windowShown = false;

            // The window itself is not removed here; the close is handed to the menu with a
            // callback that carries showTriggersAfter.
            slideMenuView
                    .a(new CloseAfterCallback(this, showTriggersAfter));

            // The guide is only hidden here, so longPressGuideShown stays true until
            // hideLongPressGuide runs.
            if (longPressGuideShown) {
                longPressGuideView.setVisibility(View.GONE);
            }
            if (adColumnView.getVisibility() == View.VISIBLE) {
                Animation anim = new AlphaAnimation(1f, 0f);
                anim.setDuration(500);
                adColumnView.startAnimation(anim);
            }
            if (floatPointGuideShown) {
                StatsReporter.reportCount(context, "ds_cacsfk", String.valueOf(5), 1);
                floatPointGuideShown = false;
            }

            // Any cached column ad is dropped and the manager destroyed on every hide, so the next
            // show starts without a cached ad unless one is loaded again.
            adColumnManager.clearCachedAd();
            adColumnManager.destroy();
            return true;
        }
        return false;
    }

    /**
     * The views are rebuilt when forced, or when an enabled side is missing any of its three
     * views; all six are cleared first, so a disabled side stays null.
     */
    private void createTriggerViews(Context context, boolean forceCreate) {
        if (forceCreate || (preferences.isBottomLeftEnabled() && (leftTriggerView == null
                || leftBottomTriggerView == null || leftAddTriggerView == null))
                || (preferences.isBottomRightEnabled() && (rightTriggerView == null
                || rightBottomTriggerView == null || rightAddTriggerView == null))) {
            leftTriggerView = null;
            leftBottomTriggerView = null;
            rightTriggerView = null;
            rightBottomTriggerView = null;
            rightAddTriggerView = null;
            leftAddTriggerView = null;
            if (preferences.isBottomLeftEnabled()) {
                leftTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideLeft);
                leftBottomTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideLeftBottom);
                leftAddTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideLeftAdd);
            }
            if (preferences.isBottomRightEnabled()) {
                rightTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideRight);
                rightBottomTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideRightBottom);
                rightAddTriggerView = new TriggerView(context, TriggerSide.EnumTriggerSideRightAdd);
            }
            // A new host view and new host parameters go with every rebuild of the triggers.
            createTriggerHostView();
        }
    }

    /**
     * Adds the trigger windows once; triggerViewsShown is set even if adding fails, so a failed
     * show is not retried until removeTriggerViews() runs.
     */
    public void showTriggerViews(boolean forceCreate) {
        // With only the right side enabled, leftTriggerView stays null, so creation is attempted
        // on each call, but createTriggerViews rebuilds only if a right view is missing.
        if (leftTriggerView == null || forceCreate) {
            createTriggerViews(context, forceCreate);
        }
        if (!triggerViewsShown) {
            try {
                // 如果需要显示左右侧滑栏才显示
                if (preferences.isBottomLeftEnabled()) {
                    windowManager.addView(leftTriggerView, leftTriggerView.getWmLayoutParams());
                    windowManager.addView(leftBottomTriggerView, leftBottomTriggerView.getWmLayoutParams());
                    windowManager.addView(leftAddTriggerView, leftAddTriggerView.getWmLayoutParams());
                    LogUtil.debug("DuSwipeWindowMgr", "showTriggerView left");
                }
                if (preferences.isBottomRightEnabled()) {
                    windowManager.addView(rightTriggerView, rightTriggerView.getWmLayoutParams());
                    windowManager.addView(rightBottomTriggerView, rightBottomTriggerView.getWmLayoutParams());
                    windowManager.addView(rightAddTriggerView, rightAddTriggerView.getWmLayoutParams());
                    LogUtil.debug("DuSwipeWindowMgr", "showTriggerView right");
                }

                // The host window is added after the enabled edge windows; an exception partway
                // leaves the windows added so far in place, and triggerViewsShown is still set.
                windowManager.addView(triggerHostView, triggerLayoutParams);
                triggerHostView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                FullScreenController.getInstance(context).onTriggersShown();
            } catch (Exception ex) {
                LogUtil.debug("DuSwipeWindowMgr", "showTriggerView", ex);
            }
            triggerViewsShown = true;
        }
    }

    /**
     * Each non-null trigger is removed; an exception in one removal skips the rest, but the flag
     * is cleared anyway.
     */
    public void removeTriggerViews() {
        if (triggerViewsShown) {
            try {
                if (leftTriggerView != null) {
                    windowManager.removeView(leftTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView left");
                }
                if (leftBottomTriggerView != null) {
                    windowManager.removeView(leftBottomTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView left bottom");
                }
                if (leftAddTriggerView != null) {
                    windowManager.removeView(leftAddTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView left add");
                }

                if (rightTriggerView != null) {
                    windowManager.removeView(rightTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView right");
                }
                if (rightBottomTriggerView != null) {
                    windowManager.removeView(rightBottomTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView right bottom");
                }
                if (rightAddTriggerView != null) {
                    windowManager.removeView(rightAddTriggerView);
                    LogUtil.debug("DuSwipeWindowMgr", "remove TriggerView right add");
                }

                if (triggerHostView != null) {
                    windowManager.removeView(triggerHostView);
                }

                // The listener is detached after the host window is removed, and the controller is
                // told that the triggers are gone.
                triggerHostView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                FullScreenController.getInstance(context).onTriggersRemoved();
            } catch (Exception ex) {
                LogUtil.debug("DuSwipeWindowMgr", "removeTriggerView", ex);
            }
            triggerViewsShown = false;
        }
    }

    public void resetMenu() {
        slideMenuView.a();
    }

    /**
     * Only acts while the triggers are running: landscape takes them down, and portrait rebuilds
     * them from scratch; other orientation values change nothing.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (TriggerController.getInstance().areTriggersRunning()) {
            if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
                removeTriggerViews();
            } else if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
                removeTriggerViews();
                showTriggerViews(true);
            }
        }
    }

    /**
     * The host is one pixel wide, full height, anchored top-left and not focusable, so it takes no
     * key focus.
     */
    private void createTriggerHostView() {
        triggerLayoutParams = new WindowManager.LayoutParams();
        triggerLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
        triggerLayoutParams.format = PixelFormat.TRANSPARENT;
        triggerLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        triggerLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        triggerLayoutParams.width = 1;
        triggerLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        triggerHostView = new View(context);
    }

    /**
     * 重新加载大图广告
     */
    public void reloadBigAd() {
        // Reloads only if a big ad was built before, i.e. after a show that reached loadBigAd.
        if (adView != null) {
            loadBigAd();
        }
    }

    /**
     * A new AdView is built on each call, even when it is not attached, so that reloadBigAd can
     * find one next time.
     */
    private void loadBigAd() {
        // The previous ad is torn down first: its listener is cleared, a() is called on it, and it
        // is detached before the reference is dropped.
        if (adView != null) {
            adView.setOnAdViewEventListener(null);
            adView.a();
            swipeMainLayout.removeView(adView);
            adView = null;
        }

        adView = new AdView(context, slideSide);

        adView.setOnAdViewEventListener(adViewEventListener);

        if (SystemUtils.isNetworkConnected(context)) {
            // The ad is attached only when the network is up, a big ad slot exists and
            // isBigAdAllowed passes; each failed check sends its own stat.
            if (adColumnManager.hasBigAdSlot()) {
                if (isBigAdAllowed()) {
                    // 计数+1
                    preferences.setBigAdCount(preferences.getBigAdCount() + 1);
                    preferences.countBigAdInRound();

                    StatsReporter.reportCount(TriggerController.getInstance().getContext(), "ds_eabk", "ds_esbv", 1);

                    swipeMainLayout.addView(adView);

                    // 增加插屏广告统计
                    AppSettings pref = AppSettings.getInstance();
                    pref.setInterstitialCount(pref.getInterstitialCount() + 1);
                } else {
                    StatsReporter.reportCount(context, "ds_dsfk", "ds_dsfov", 1);
                }
            } else {
                StatsReporter.reportCount(context, "ds_dsfk", "ds_dsfba", 1);
            }
        } else {
            StatsReporter.reportCount(context, "ds_dsfk", "ds_dsfnv", 1);
        }
    }

    /**
     * Limits big ads per daily round: after more than DAY_IN_MILLIS since the round start, a new
     * round begins and the ad is allowed.
     */
    private boolean isBigAdAllowed() {
        // 是否开启了大图广告
        if (preferences.isBigAdEnabled()) {

            long roundStart = preferences.getBigAdRoundStart();
            long now = System.currentTimeMillis();
            // 超过一天则开启新一轮
            if ((now - roundStart) > DateUtils.DAY_IN_MILLIS) {
                preferences.setBigAdRoundStart(now);
                preferences.startBigAdRound();
                return true;
            } else if (preferences.getBigAdRoundCount() < preferences.getBigAdRoundLimit()) {
                return true;
            }
        }

        return false;
    }

    /**
     * @return true: Window is shown
     */
    public boolean isWindowShown() {
        // The flag turns false as soon as hideWindow begins, before the close handed to the menu
        // finishes.
        return windowShown;
    }
}
