/*
 * Sets up the DuAdNetwork ad SDK once at startup. It selects the "prod" setting, passes the
 * sdk-debug flag and, when one is configured, registers a substitute app identity. It then fills
 * the asset template toolbox_license.json with placement ids and per-placement fb ids from
 * AdConfigManager and hands the result to DuAdNetwork.init. After init it supplies the stored
 * install referrer through an anonymous provider and registers a remote config callback that
 * passes an ad log flag to aa.b. AdConfigManager values are read once here and fixed in the
 * license string, so later changes there do not reach the SDK through it.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import android.content.Context;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.base.aa;
import com.duapps.ad.f_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;
import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;
import speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverPrefs;
import speedtest.networksecurity.internetspeedbooster.common.ConfigCallback;
import speedtest.networksecurity.internetspeedbooster.common.RemoteConfigManager;
import speedtest.networksecurity.internetspeedbooster.common.util.AssetReader;
import speedtest.networksecurity.internetspeedbooster.common.util.PlaceholderFiller;

public class AdInitializer {

    /**
     * SDK初始化
     */
    public static void initAds(Context context) {
        DuAdNetwork.a("prod");
        // Taken once and captured by the two anonymous callbacks below, which outlive this call;
        // using the application context keeps them from holding on to whatever context the caller
        // passed.
        final Context appContext = context.getApplicationContext();


        boolean isSdkDebug = AppSettings.isSdkDebug(appContext);
        // The debug flag from AppSettings is handed over before DuAdNetwork.init runs further
        // down.
        com.duapps.ad.f.a.a_2.a(appContext).a(isSdkDebug);

        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        // With an empty trans target this whole step is skipped. Otherwise getTransSign must hold
        // hex text, because the Signature(String) constructor parses its argument as hex
        // characters.
        if (!TextUtils.isEmpty(adConfigManager.getTransTarget())) {
            DuAdNetwork.a(new f_2(adConfigManager.getTransTarget(),
                    adConfigManager.getTransApp(),
                    adConfigManager.getTransVn(),
                    adConfigManager.getTransVc(),
                    new Signature[]{new Signature(adConfigManager.getTransSign())}));
        }

        String template = AssetReader.readString(appContext, "toolbox_license.json");
        // A missing or empty template stops initialization with an exception before any
        // placeholder work, instead of initializing the SDK without placements.
        if (TextUtils.isEmpty(template)) {
            throw new NullPointerException("the content of toolbox_license.json should not be empty");
        }

        // Keys are the placeholder names that appear between "${" and "}" in the template, as
        // passed to PlaceholderFiller below; numeric placement ids become decimal text through
        // String.valueOf.
        HashMap<String, String> valuesMap = new HashMap<String, String>();
        valuesMap.put("screensaver", String.valueOf(AdPlacements.SCREENSAVER));
        valuesMap.put("scene_multi_result_page", String.valueOf(AdPlacements.SCENE_MULTI_RESULT_PAGE));
        valuesMap.put("scene_multi_ad_unlock", String.valueOf(AdPlacements.SCENE_MULTI_AD_UNLOCK));
        valuesMap.put("scene_single_result_page", String.valueOf(AdPlacements.SCENE_SINGLE_RESULT_PAGE));
        valuesMap.put("scene_single_ad_unlock", String.valueOf(AdPlacements.SCENE_SINGLE_AD_UNLOCK));
        valuesMap.put("host_scene_result_page", String.valueOf(AdPlacements.HOST_SCENE_RESULT_PAGE));
        valuesMap.put("host_scene_ad_unlock", String.valueOf(AdPlacements.HOST_SCENE_AD_UNLOCK));
        valuesMap.put("host_func_result_page", String.valueOf(AdPlacements.HOST_FUNC_RESULT_PAGE));
        valuesMap.put("host_func_ad_unlock", String.valueOf(AdPlacements.HOST_FUNC_AD_UNLOCK));
        valuesMap.put("full_screen_ad", String.valueOf(AdPlacements.FULL_SCREEN_AD));
        valuesMap.put("notification_ad", String.valueOf(AdPlacements.NOTIFICATION_AD));
        valuesMap.put("swipe_banner", String.valueOf(AdPlacements.SWIPE_BANNER));
        valuesMap.put("swipe_line_big", String.valueOf(AdPlacements.SWIPE_LINE_BIG));
        valuesMap.put("swipe_search_result", String.valueOf(AdPlacements.SWIPE_SEARCH_RESULT));
        valuesMap.put("swipe_line_columns", String.valueOf(AdPlacements.SWIPE_LINE_COLUMNS));
        valuesMap.put("exit_ad_sid", String.valueOf(AdPlacements.EXIT_AD));

        AdConfigManager configManager = AdConfigManager.getInstance();
        // The screensaver slot uses getScreenFbId, while the other slots use getFbId per
        // placement; the unlock placements get no fb id entry at all.
        valuesMap.put("fb_screensaver_id", configManager.getScreenFbId());
        valuesMap.put("fb_scene_multi_result_id", configManager.getFbId(AdPlacements.SCENE_MULTI_RESULT_PAGE));
        valuesMap.put("fb_scene_single_result_id", configManager.getFbId(AdPlacements.SCENE_SINGLE_RESULT_PAGE));
        valuesMap.put("fb_host_scene_result_id", configManager.getFbId(AdPlacements.HOST_SCENE_RESULT_PAGE));
        valuesMap.put("fb_host_func_result_id", configManager.getFbId(AdPlacements.HOST_FUNC_RESULT_PAGE));
        valuesMap.put("fb_full_screen_id", configManager.getFbId(AdPlacements.FULL_SCREEN_AD));
        valuesMap.put("fb_notification_ad_id", configManager.getFbId(AdPlacements.NOTIFICATION_AD));
        valuesMap.put("fb_swipe_banner_id", configManager.getFbId(AdPlacements.SWIPE_BANNER));
        valuesMap.put("fb_swipe_line_big_id", configManager.getFbId(AdPlacements.SWIPE_LINE_BIG));
        valuesMap.put("fb_swipe_search_result_id", configManager.getFbId(AdPlacements.SWIPE_SEARCH_RESULT));
        valuesMap.put("fb_swipe_line_columns_id", configManager.getFbId(AdPlacements.SWIPE_LINE_COLUMNS));
        valuesMap.put("fb_exit_ad_id", configManager.getFbId(AdPlacements.EXIT_AD));
        valuesMap.put("tcpp_sid", String.valueOf("YOUR_TCPP_SID"));
        String stringLicense = new PlaceholderFiller("${", "}").replace(template, valuesMap);

        DuAdNetwork.init(appContext, stringLicense);

        // 向广告SDK提供安装referrer
        com.duapps.ad.base.g referrerProvider = new com.duapps.ad.base.g() {
            @Override
            public String a() {
                return (ScreenSaverPrefs.getInstance(appContext).getInstallReferrer());
            }
        };
        DuAdNetwork.a(referrerProvider);

        // A received config whose JSON holds an "enable" value readable as boolean passes that
        // flag to aa.b. Text that is not JSON, or lacks "enable", throws JSONException, which is
        // swallowed so the current setting stays.
        RemoteConfigManager.registerCallback(AppConstants.AD_CONFIG_PIPE, new ConfigCallback() {
            @Override
            public void onConfigReceived(String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    boolean isAdLogEnable = jsonObject.getBoolean("enable");
                    aa.b(appContext, isAdLogEnable);
                } catch (JSONException e) {
                    /*不做处理，采用代码默认*/
                }
            }
        });
    }
}
