/*
 * Controls the swipe SDK's data channel. init starts the SDK with built-in slot ids and registers
 * a callback for the remote data-pipe config. That callback caches the config in app settings and
 * starts a protect timer. fetchChannelConfig then turns the channel on or off from the cached
 * config, depending on whether the user is organic. It runs immediately if the stored protect time
 * is zero or less, and otherwise when the timer fires.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import android.app.Application;

import com.daldato.lazyswipe.SwipeSdk;
import com.duapps.ad.base.q;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;
import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimeListener;
import speedtest.networksecurity.internetspeedbooster.app.time.TimeElapsedReceiver;
import speedtest.networksecurity.internetspeedbooster.common.ConfigCallback;
import speedtest.networksecurity.internetspeedbooster.common.RemoteConfigManager;

/**
 * swipe 广告数据通道管理类
 */
public class SwipeAdManager {


    private static final String TAG = "du_swipe";

    public static void init(final Application application) {
        SwipeSdk.init(application, buildSwipeChannelConfig());
        // The "prod" environment is set only if the data channel is already on when init runs.
        if (SwipeSdk.getInstance().isDataChannelOn()) {
            SwipeSdk.setEnvironment("prod");
        }
        RemoteConfigManager.registerCallback(AppConstants.SWIPE_DATA_PIPE_CONFIG_KEY, new ConfigCallback() {
            @Override
            public void onConfigReceived(String result) {
                q.c(TAG, "数据通道配置为" + result);
                AppSettings.saveSwipeDataPipeConfig(application, result);
                // Every remote delivery calls startProtectTimer again after saving the new config.
                startProtectTimer();
            }
        });


    }


    /**
     * 本地默认的 online / offline 数据通道 slot 配置
     */
    private static String buildSwipeChannelConfig() {
        // Holds an "online" and an "offline" object, each mapping a slot name to a numeric slot
        // id.
        JSONObject jo = new JSONObject();
        try {
            JSONObject jsonOnline = new JSONObject();
            JSONObject jsonOffline = new JSONObject();

            jsonOnline.put("big", 133997);
            jsonOnline.put("wall", 133999);
            jsonOnline.put("column", 133996);
            jsonOnline.put("search", 133998);

            jsonOffline.put("big", 21615);
            jsonOffline.put("wall", 21617);
            jsonOffline.put("column", 21614);
            jsonOffline.put("search", 21616);

            jo.put("offline", jsonOffline);
            jo.put("online", jsonOnline);
            q.c(TAG, jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is serialized even if the try block failed, so the result may be partial.
        return jo.toString();
    }

    /**
     * 根据缓存的数据通道配置和用户是否为organic设置数据通道开关
     */
    public static void fetchChannelConfig() {
        // In debug mode the channel switch is left unchanged.
        if (!SwipeSdk.getInstance().isDebug()) {
            String cacheChannelData = AppSettings.getSwipeDataPipeConfig(NetBoosterApp.getInstance());
            // With no cached config, both organic and non-organic users get the channel turned
            // off.
            if (cacheChannelData == null) {
                q.c(TAG, "未拉到数据通道");

                if (AppSettings.isOrganicUser(NetBoosterApp.getInstance())) {
                    //organic用户
                    SwipeSdk.getInstance().setDataChannelOn(false);
                    q.c(TAG, "未拉到数据通道,用户为organic，数据通道开关配置为false");
                } else {

                    SwipeSdk.getInstance().setDataChannelOn(false);
                    q.c(TAG, "未拉到数据通道,用户为非organic，数据通道开关配置为false");
                }
            } else {
                JSONObject jsonDataPipe = null;
                try {
                    jsonDataPipe = new JSONObject(cacheChannelData);
                    // optBoolean defaults to false, so a missing key keeps the channel off. For
                    // example, {"organic":true} turns it on for organic users only.
                    boolean is_organic_online = jsonDataPipe.optBoolean("organic", false);
                    boolean not_organic_online = jsonDataPipe.optBoolean("no_organic", false);
                    if (AppSettings.isOrganicUser(NetBoosterApp.getInstance())) {//自然流量用户
                        SwipeSdk.getInstance().setDataChannelOn(is_organic_online);
                        q.c(TAG, "用户为organic，数据通道开关配置为" + is_organic_online);
                    } else {//非自然流量用户
                        SwipeSdk.getInstance().setDataChannelOn(not_organic_online);
                        q.c(TAG, "用户为非organic，数据通道开关配置为" + not_organic_online);

                    }
                } catch (JSONException e) {
                    // 配置格式错误时不做处理
                }
            }

        }

    }


    /**
     * 保护时间为0时立即设置数据通道开关，否则等保护时间结束后再设置
     */
    public static void startProtectTimer() {

        // The stored protect time is read once for this check and again when the timer is built.
        if (AppSettings.getSwipeProtectTime(NetBoosterApp.getInstance()) <= 0) {
            q.c("TimeElapsedReceiver", "swipe保护时间为0，立即开启");
            fetchChannelConfig();

        } else {

            // The timer carries its own action string, "swipe_sdk_data_pipe_protect_time", and
            // calls fetchChannelConfig when it fires.
            TimeElapsedReceiver.addTimer(new SwipeProtectTimer(
                    AppSettings.getSwipeProtectTime(NetBoosterApp.getInstance()), new ProtectTimeListener() {
                @Override
                public void onTimeElapsed() {
                    q.c("TimeElapsedReceiver", "swipe保护时间已过，接下来根据云端配置开启用户开关！");
                    fetchChannelConfig();
                }
            }, "swipe_sdk_data_pipe_protect_time"));
        }
    }

}
