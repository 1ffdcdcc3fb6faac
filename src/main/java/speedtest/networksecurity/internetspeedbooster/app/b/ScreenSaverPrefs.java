/*
 * Stores screensaver switches and the install referrer in the private SharedPreferences file
 * screen_saver_sp_date, and handles config strings given to its e_2 method a. Each call first
 * stores protect_time. Then, when both arguments are non-empty and RecommendConfigs yields an
 * object, it saves the four user-type switches and decides whether
 * ScreenSaverManager.startProtectTimer runs. ScreenSaverManager later reads these switches back to
 * pick the default, and AdInitializer reads the referrer. The singleton and the prefs handle are
 * both created lazily under locks.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.daldato.library.f.f;
import com.daldato.library.notify.e_2;
import com.daldato.lockscreen.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;
import speedtest.networksecurity.internetspeedbooster.common.EventReporter;
import speedtest.networksecurity.internetspeedbooster.common.util.AssetReader;
import speedtest.networksecurity.internetspeedbooster.common.util.DebugLog;

public class ScreenSaverPrefs implements e_2 {

    static final String TAG = AppConstants.SCREEN_SAVER_TAG;

    private static ScreenSaverPrefs instance = null;

    private Context appContext;
    private SharedPreferences prefs;

    /**
     * Created on the first call with that call's context; later calls return the same instance,
     * and only the application context is kept.
     */
    public static ScreenSaverPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenSaverPrefs.class) {
                if (instance == null) {
                    instance = new ScreenSaverPrefs(context);
                }
            }
        }
        return instance;
    }

    private ScreenSaverPrefs(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 注册远程数据通道回调
     */
    public void registerCallback() {
        // Hands this instance, as an e_2, to f.a.
        f.a(this);
    }

    @Override
    public void a(String replaceAction, String value) {
        // protect_time is applied before the emptiness checks, so a call with an empty
        // replaceAction still updates the stored protect time, as long as value is a JSON object.
        applyProtectTime(value);
        if (!TextUtils.isEmpty(replaceAction)
                && !TextUtils.isEmpty(value)) {
            // A non-JSON value still yields an all-false RecommendConfigs, so the stored switches
            // are overwritten with false; null comes back only on other errors.
            RecommendConfigs configs = RecommendConfigs.parse(value);
            if (configs != null) {
                setReferrerUserSwitch(configs.referrerUserSwitch);
                setFbUserSwitch(configs.fbUserSwitch);
                setGuideUserSwitch(configs.guideUserSwitch);
                setOrganicUserSwitch(configs.defaultSwitch);
                ScreenSaverManager manager = ScreenSaverManager.getInstance(appContext);
                // Outside sdk debug the protect timer starts on every valid config; in debug the
                // checks below decide.
                if (!AppSettings.isSdkDebug(appContext)) {
                    manager.startProtectTimer();
                } else {
                    // In sdk debug nothing starts while h() or i() of c_2 is above zero. The
                    // lsdsforbid count is reported only the first time, guarded by
                    // forbid_switch_rep, and both paths return.
                    c_2 saver = c_2.a(appContext);
                    boolean launchStart = saver.h() > 0;
                    boolean notificationStart = saver.i() > 0;
                    if (launchStart || notificationStart) {
                        if (!isForbidSwitchRep()) {
                            EventReporter.getInstance(appContext).reportCount("lsdsforbid", "forbid", 1);
                            markForbidSwitchRep();
                            return;
                        }
                        return;
                    }
                    DebugLog.debug("ScreenSaverConfigs", "Screen Saver cloud config switch is " + configs.defaultSwitch);
                    String referrer = getInstallReferrer();
                    DebugLog.debug("ScreenSaverConfigs", "install referrer is " + referrer);
                    DebugLog.debug("ScreenSaverConfigs", "referrer user switch is " + getReferrerUserSwitch());
                    // A stored non-empty referrer follows referrer_user_switch and an empty one
                    // follows default_switch. Unlike isNonOrganicUser, a referrer containing
                    // "organic" counts as a referrer here. Either way the timer starts only while
                    // c_2.a(...).c() is zero or less.
                    if (!TextUtils.isEmpty(referrer)) {
                        //带量和导流用户：同配置

                        if (configs.referrerUserSwitch && c_2.a(appContext).c() <= 0) {
                            manager.startProtectTimer();
                        }
                    } else {
                        //自然量用户：配置
                        if (configs.defaultSwitch && c_2.a(appContext).c() <= 0) {
                            manager.startProtectTimer();
                        }
                    }
                }
            }
        }
    }

    /**
     * All setters use apply(), which updates the in-memory values at once and writes to disk in
     * the background. The getters default to false, or to "" for the referrer, when nothing is
     * stored.
     */
    private void setFbUserSwitch(boolean fbUserSwitch) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("fb_user_switch", fbUserSwitch);
        editor.apply();
    }


    public boolean getFbUserSwitch() {
        return getPrefs().getBoolean("fb_user_switch", false);
    }

    public void setInstallReferrer(String referrer) {
        getPrefs().edit().putString("install_referrer", referrer).apply();
    }

    public String getInstallReferrer() {
        return getPrefs().getString("install_referrer", "");
    }

    public void setReferrerUserSwitch(boolean referrerUserSwitch) {
        getPrefs().edit().putBoolean("referrer_user_switch", referrerUserSwitch)
                .apply();
    }

    public boolean getReferrerUserSwitch() {
        return getPrefs().getBoolean("referrer_user_switch", false);
    }

    public void setGuideUserSwitch(boolean guideUserSwitch) {
        getPrefs().edit().putBoolean("guide_user_switch", guideUserSwitch)
                .apply();
    }

    public boolean getGuideUserSwitch() {
        return getPrefs().getBoolean("guide_user_switch", false);
    }

    public void setOrganicUserSwitch(boolean organicUserSwitch) {
        getPrefs().edit().putBoolean("organic_user_switch", organicUserSwitch)
                .apply();
    }

    public boolean getOrganicUserSwitch() {
        return getPrefs().getBoolean("organic_user_switch", false);
    }

    /**
     * Opened on first use rather than in the constructor; the null check is repeated under the
     * lock so only one handle is assigned.
     */
    private SharedPreferences getPrefs() {
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    prefs = appContext.getSharedPreferences("screen_saver_sp_date", Context.MODE_PRIVATE);
                }
            }
        }
        return prefs;
    }

    /**
     * One-way flag: it is set true here and never cleared by this class, so lsdsforbid is reported
     * at most once until app data is cleared.
     */
    private void markForbidSwitchRep() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean("forbid_switch_rep", true);
        editor.apply();
    }

    private boolean isForbidSwitchRep() {
        return getPrefs().getBoolean("forbid_switch_rep", false);
    }


    /**
     * Non-organic means a stored referrer that is non-empty and has no "organic" anywhere in it;
     * for example, "utm_source=organic" counts as organic.
     */
    public static boolean isNonOrganicUser(Context context) {
        String referrer = ScreenSaverPrefs.getInstance(context).getInstallReferrer();
        return !TextUtils.isEmpty(referrer) && !referrer.contains("organic");
    }

    /**
     * True when some entry of the refer.json asset contains the trimmed referrer as a substring.
     * Any exception, such as a missing asset or bad JSON, is printed and yields false.
     */
    public static boolean isRecommendedUser(Context context) {
        try {
            String referrerList = AssetReader.readString(context, "refer.json");
            JSONArray jsonArray = new JSONArray(referrerList);
            String referrer = ScreenSaverPrefs.getInstance(context).getInstallReferrer().trim();
            int length = jsonArray.length();
            for (int i = 0; i < length; ++i) {
                String str = jsonArray.getString(i);
                if (str.contains(referrer)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores 6 when protect_time is absent or not a number, while a non-JSON string leaves the
     * stored value unchanged. For example, {"protect_time":0} stores 0, which makes
     * startProtectTimer act at once.
     */
    private void applyProtectTime(String json) {
        if (json != null) {
            try {
                JSONObject jObj = new JSONObject(json);
                int protectTime = jObj.optInt("protect_time", 6);
                AppSettings.setProtectTime(NetBoosterApp.getInstance(), protectTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
