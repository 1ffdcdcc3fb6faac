/*
 * Integer ad placement ids: twelve base *_SID values from 100001 to 100012, named aliases that
 * each reuse one of those values, and four ad-unlock ids from 100021 to 100024 of their own.
 */
package speedtest.networksecurity.internetspeedbooster;

/**
 * Ad placement ids (sids). Each placement that asks for a Facebook id is one of the twelve *_SID
 * placements whose ids AdConfigManager keeps; the ad-unlock placements have ids of their own.
 */
public final class AdPlacements {
    public static final int RESULT_CARD_SID = 100001;
    public static final int SPEED_TEST_SID = 100002;
    public static final int LOCK_SCREEN_SID = 100003;
    public static final int BOOST_SID = 100004;
    public static final int SECURITY_SID = 100005;
    public static final int FULL_SCREEN_SID = 100006;
    public static final int NOTIFICATION_SID = 100007;
    public static final int WIFI_SID = 100008;
    public static final int HOME_SID = 100009;
    public static final int CHARGE_SID = 100010;
    public static final int APP_WALL_SID = 100011;
    public static final int EXIT_SID = 100012;

    /**
     * Each alias has the same value as its target, so SCREENSAVER and LOCK_SCREEN_SID cannot be
     * told apart at runtime, and a switch cannot list both as case labels.
     */
    public static final int SCREENSAVER = LOCK_SCREEN_SID;
    public static final int SCENE_MULTI_RESULT_PAGE = RESULT_CARD_SID;
    public static final int SCENE_SINGLE_RESULT_PAGE = SPEED_TEST_SID;
    public static final int HOST_SCENE_RESULT_PAGE = BOOST_SID;
    public static final int HOST_FUNC_RESULT_PAGE = SECURITY_SID;
    public static final int FULL_SCREEN_AD = FULL_SCREEN_SID;
    public static final int NOTIFICATION_AD = NOTIFICATION_SID;
    public static final int SWIPE_BANNER = WIFI_SID;
    public static final int SWIPE_LINE_BIG = HOME_SID;
    public static final int SWIPE_SEARCH_RESULT = CHARGE_SID;
    public static final int SWIPE_LINE_COLUMNS = APP_WALL_SID;
    public static final int EXIT_AD = EXIT_SID;

    /**
     * These lie outside 100001 to 100012, so they never clash with a base id or an alias.
     */
    public static final int SCENE_MULTI_AD_UNLOCK = 100021;
    public static final int SCENE_SINGLE_AD_UNLOCK = 100022;
    public static final int HOST_SCENE_AD_UNLOCK = 100023;
    public static final int HOST_FUNC_AD_UNLOCK = 100024;

    private AdPlacements() {
    }
}
