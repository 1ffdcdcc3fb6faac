/*
 * Decides, once a protect delay has passed, whether to switch on the screensaver by default for
 * this user. startProtectTimer either acts at once when the stored protect time is zero or less,
 * or queues a ProtectTimeTask with TimeElapsedReceiver. Both routes end in openDefaultScreenSaver,
 * which returns early when e.a(...).e() is true. Otherwise it classifies the install source and
 * reads that source's stored switch from ScreenSaverPrefs. The outcome is reported as a
 * be_ls_default_open event whether or not the switch was on.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import android.content.Context;

import com.daldato.lockscreen.e;
import com.daldato.lockscreen.p;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;
import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimeListener;
import speedtest.networksecurity.internetspeedbooster.app.time.ProtectTimer;
import speedtest.networksecurity.internetspeedbooster.app.time.TimeElapsedReceiver;
import speedtest.networksecurity.internetspeedbooster.common.EventReporter;
import speedtest.networksecurity.internetspeedbooster.common.util.DebugLog;

public class ScreenSaverManager {

    private static ScreenSaverManager instance;
    private Context appContext;

    private ScreenSaverManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Created lazily under the class lock; later calls ignore their context argument and return
     * the first instance, which keeps only the application context.
     */
    public static ScreenSaverManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenSaverManager.class) {
                if (instance == null) {
                    instance = new ScreenSaverManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * 初始化远程数据连接
     */
    public void initDataPipe() {
        // Delegates to ScreenSaverPrefs.registerCallback, which hands the prefs singleton to f.a.
        ScreenSaverPrefs.getInstance(appContext).registerCallback();
    }

    public void startProtectTimer() {
        // The protect time comes from AppSettings, where ScreenSaverPrefs.applyProtectTime stores
        // it (6 when the config omits protect_time). Zero or negative skips the timer; a positive
        // value is passed as the timer's minutes argument.
        if (AppSettings.getProtectTime(NetBoosterApp.getInstance()) <= 0) {
            DebugLog.debug("TimeElapsedReceiver", "屏保数据通道保护时间配置为0，立即开启！");
            openDefaultScreenSaver();
        } else {
            ProtectTimer timer = new ProtectTimeTask(AppSettings.getProtectTime(NetBoosterApp.getInstance()), new ProtectTimeListener() {
                @Override
                public void onTimeElapsed() {
                    DebugLog.debug("TimeElapsedReceiver", "屏保数据通道保护时间已过，接下来根据数据通道配置开启屏保配置！");
                    openDefaultScreenSaver();
                }
            }, "screen_saver_data_pipe_protect_time");
            TimeElapsedReceiver.addTimer(timer);
        }
    }

    /**
     * 上报充电状态和用户类型
     */
    public void reportChargeState() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("charge_st", e.a(NetBoosterApp.getInstance()).c());
            jsonObject.put("charge_user", !(ScreenSaverPrefs.isNonOrganicUser(NetBoosterApp.getInstance())));
            EventReporter.getInstance(NetBoosterApp.getInstance()).reportJson("main_charge", jsonObject);
        } catch (JSONException ignore) {
        }
    }

    /**
     * Precedence runs as follows. The AppSettings fb-user flag wins first. Next, a referrer that
     * is non-empty and lacks "organic" means "recommend" when some refer.json entry contains it,
     * and "buy" otherwise. Everything else, including an empty referrer, is "organic".
     */
    private String getUserSource() {

        String source;
        if (AppSettings.isFacebookUser(appContext)) {
            source = "facebook";
            DebugLog.debug("ScreenSaverManager", "用户来源:--Facebook买量");
        } else if (ScreenSaverPrefs.isNonOrganicUser(appContext)) {
            if (ScreenSaverPrefs.isRecommendedUser(appContext)) {
                source = "recommend";
                DebugLog.debug("ScreenSaverManager", "用户来源:--带量");
            } else {
                source = "buy";
                DebugLog.debug("ScreenSaverManager", "用户来源:--买量");
            }
        } else {
            source = "organic";
        }
        return source;
    }


    /**
     * Each source reads its own stored switch: "recommend" reads the guide switch and "buy" reads
     * the referrer switch, while any other string leaves the switch false. Only a true switch
     * calls e.a(appContext).d(). The report with user_type, default_switch and wait_position (the
     * size of what p.a returns) is sent either way.
     */
    private void openByUserType(String userType) {
        boolean setSwitch = false;
        switch (userType) {
            case "facebook":
                setSwitch = ScreenSaverPrefs.getInstance(appContext).getFbUserSwitch();
                break;
            case "organic":
                setSwitch = ScreenSaverPrefs.getInstance(appContext).getOrganicUserSwitch();
                break;
            case "recommend":
                setSwitch = ScreenSaverPrefs.getInstance(appContext).getGuideUserSwitch();
                break;
            case "buy":
                setSwitch = ScreenSaverPrefs.getInstance(appContext).getReferrerUserSwitch();
                break;
        }
        if (setSwitch) {
            DebugLog.info("ScreenSaverManager", "openScreenSaverWithUserType:userType--" + userType + ",switch---" + setSwitch);
            e.a(appContext).d();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_type", userType);
            jsonObject.put("default_switch", setSwitch);
            jsonObject.put("wait_position", p.a(appContext).size());
            EventReporter.getInstance(appContext).reportJson("be_ls_default_open", jsonObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * When e.a(appContext).e() is true nothing happens at all, not even the report.
     */
    final void openDefaultScreenSaver() {
        if (e.a(appContext).e()) {
            return;
        }
        String source = getUserSource();
        DebugLog.debug("ScreenSaverManager", "user source is " + source);
        openByUserType(source);
    }
}
