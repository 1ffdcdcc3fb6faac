/*
 * Sets up the external ad library's full-screen, notification, splash and exit placements. init
 * first hands the library built-in JSON defaults and placement ids. It then registers
 * remote-config callbacks that pass each newly fetched JSON string to the same setter, replacing
 * the default. The splash callback also stores the splash show time in app settings. init must run
 * before remote configs arrive, or those callbacks are never registered.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import android.content.Context;

import com.daldato.outerads.d;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;
import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.common.ConfigCallback;
import speedtest.networksecurity.internetspeedbooster.common.RemoteConfigManager;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;
import speedtest.networksecurity.internetspeedbooster.common.util.DebugLog;

public class AdConfigLoader {

    /**
     * Defaults are installed before the callbacks are registered, so the library always has a
     * config even if no remote value ever arrives.
     */
    public static void init(Context context){
        Context appContext = context.getApplicationContext();
        //外部广告相关初始化
        d.a().a(appContext);
        // The singleton returned by d.a() receives one config per placement through setters a, b,
        // d and c. The remote callbacks below call the same setters with fetched JSON.
        d.a().a(buildFullScreenConfig());
        d.a().b(buildNotificationConfig());
        d.a().d(buildSplashConfig());
        d.a().c(buildExitConfig());
        // 设置广告位 ID
        d.a().a(AdPlacements.FULL_SCREEN_SID);
        d.a().b(AdPlacements.NOTIFICATION_SID);
        d.a().c(AdPlacements.EXIT_SID);
        // Setter d, which also received the splash config, is given the full-screen placement id
        // rather than a separate one.
        d.a().d(AdPlacements.FULL_SCREEN_SID);
        // 注册远程配置回调
        RemoteConfigManager.registerCallback(AppConstants.FULL_SCREEN_AD_CONFIG_KEY, new ConfigCallback() {
            @Override
            public void onConfigReceived(String result) {
                d.a().a(result);
                DebugLog.info("FullScreenAd", "全屏广告json配置为:" + result);
            }
        });
        RemoteConfigManager.registerCallback(AppConstants.NOTIFICATION_AD_CONFIG_KEY, new ConfigCallback() {
            @Override
            public void onConfigReceived(String result) {
                d.a().b(result);
                DebugLog.info("FullScreenAd", "通知栏广告json配置为:" + result);
            }
        });
        RemoteConfigManager.registerCallback(AppConstants.SPLASH_AD_CONFIG_KEY, new ConfigCallback() {
            @Override
            public void onConfigReceived(String result) {
                // The splash config goes to the library first, and then its sp_show_time is copied
                // into app settings.
                d.a().d(result);
                applySplashShowTime(result);
            }
        });
        RemoteConfigManager.registerCallback(AppConstants.EXIT_AD_CONFIG_KEY, new ConfigCallback() {
            @Override
            public void onConfigReceived(String result) {
                d.a().c(result);
            }
        });
    }

    /**
     * 获取全屏广告本地配置
     *
     * @return 全屏广告相关配置的 JSON 字符串
     */
    private static String buildFullScreenConfig() {
        // Both switches are false in the defaults, so full-screen ads stay off until a remote
        // config enables them.
        JSONObject data = new JSONObject();
        try {
            data.put("fs_switch", false);
            data.put("fs_show_limit", 6);
            data.put("fs_pro_time", 6);
            data.put("fs_interval_time", 2);
            data.put("fs_org_switch", false);
            data.put("fs_org_show_limit", 0);
            data.put("fs_org_pro_time", 6);
            data.put("fs_org_interval_time", 2);
        } catch (JSONException e) {
        }
        return data.toString();
    }

    /**
     * 获取通知广告本地配置
     *
     * @return 通知栏广告相关配置的 JSON 字符串
     */
    private static String buildNotificationConfig() {
        // The result starts as an empty string, so an empty string is returned if building the
        // JSON fails.
        String content = "";
        try {
            JSONObject data = new JSONObject();
            data.put("no_switch", false);
            data.put("no_show_limit", 6);
            data.put("no_pro_time", 2);
            data.put("no_interval_time", 1);
            data.put("no_org_switch", false);
            data.put("no_org_show_limit", 0);
            data.put("no_org_pro_time", 6);
            data.put("no_org_interval_time", 1);
            content = data.toString();
        } catch (Exception e) {
        }
        return content;
    }

    /**
     * 获取闪屏本地配置
     */
    private static String buildSplashConfig() {
        String content = "";
        try {
            JSONObject data = new JSONObject();
            data.put("sp_switch", false);
            data.put("sp_show_limit", 6);
            data.put("sp_show_time", 2000);
            data.put("sp_ad_show_time", 3000);
            data.put("sp_pro_time", 5);
            content = data.toString();
            DebugLog.debug("DemoApplication", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 存闪屏时间
     */
    static void applySplashShowTime(String content) {
        // A null string is ignored. optLong returns 0 when sp_show_time is missing or not numeric,
        // and only positive values are saved. For example, {"sp_show_time":0} keeps the previously
        // stored time. Malformed JSON is caught and printed.
        if (content != null) {
            try {
                JSONObject data = new JSONObject(content);
                long splashTime = data.optLong("sp_show_time");
                DebugLog.debug("FullScreenAd", "闪屏展示时间为：" + splashTime);
                if (splashTime > 0)
                    AppSettings.saveSplashShowTime(NetBoosterApp.getInstance(), splashTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取弹出广告配置信息
     */
    private static String buildExitConfig() {
        // Unlike the full-screen and notification defaults, the exit config carries no
        // interval-time keys.
        String content = "";
        try {
            JSONObject data = new JSONObject();
            data.put("ex_switch", false);
            data.put("ex_org_switch", false);
            data.put("ex_show_limit", 4);
            data.put("ex_org_show_limit", 0);
            data.put("ex_pro_time", 1);
            data.put("ex_org_pro_time", 6);
            content = data.toString();
            DebugLog.debug("DemoApplication", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

}
