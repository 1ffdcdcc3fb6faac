/*
 * Decides which ad placement ids this app uses, based on a remote "trans" config. That config
 * names a target package. If the target is this app, stored overrides are cleared and this app's
 * own ids are kept. If the target is another package, its app info and ids are stored, but only
 * after they pass validation. All state lives in the "ad_trans_sp" shared preferences. A "config
 * change" flag marks a freshly pushed config: it gates event reports and arms a terminator flag,
 * which kills the process once no activity has been resumed for three seconds. init must run
 * before anything else, because it creates pageCount.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import com.daldato.library.notify.c_2;
import com.daldato.library.notify.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;
import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.NetBoosterApp;
import speedtest.networksecurity.internetspeedbooster.app.ActivityLifecycleAdapter;
import speedtest.networksecurity.internetspeedbooster.common.EventReporter;

/**
 * 该类为广告配置主管理类
 */
public class AdConfigManager {

    /**
     * Lazily created in the synchronized getInstance, so it is built at most once across threads.
     */
    private static AdConfigManager instance = null;

    /**
     * Static and filled on first use by getPrefs. Every save and get method goes through getPrefs.
     */
    private static SharedPreferences prefs;
    /**
     * 主通道pkg key
     */
    private static final String KEY_TRANS_TARGET = "trans_target";
    /**
     * 主通道app名
     */
    private static final String KEY_TRANS_APP = "trans_app";
    /**
     * 主通道版本号
     */
    private static final String KEY_TRANS_VN = "trans_vn";
    /**
     * 主通道versionCode
     */
    private static final String KEY_TRANS_VC = "trans_vc";
    /**
     * 主通道签名
     */
    private static final String KEY_TRANS_SIGN = "trans_sign";

    /**
     * Key used both to listen for pushed configs and to read the cached one in init.
     */
    static final String configKey = AppConstants.AD_TRANS_CONFIG_KEY;

    /**
     * Ids starting with this prefix count as this app's own. processTargetSelf accepts only such
     * ids, and processTargetOther rejects any of them.
     */
    private static final String LOCAL_PREFIX = "YOUR_FB_APP_ID";
    /**
     * key：sid 广告id value:fbId
     */
    private static final Map<Integer,String> fbIds = new HashMap<>();

    static{
        fbIds.put(AdPlacements.RESULT_CARD_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_1");
        fbIds.put(AdPlacements.SPEED_TEST_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_2");
        fbIds.put(AdPlacements.LOCK_SCREEN_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_3");
        fbIds.put(AdPlacements.BOOST_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_4");
        fbIds.put(AdPlacements.SECURITY_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_5");
        fbIds.put(AdPlacements.FULL_SCREEN_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_6");
        fbIds.put(AdPlacements.NOTIFICATION_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_7");
        fbIds.put(AdPlacements.WIFI_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_8");
        fbIds.put(AdPlacements.HOME_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_9");
        fbIds.put(AdPlacements.CHARGE_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_10");
        fbIds.put(AdPlacements.APP_WALL_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_11");
        fbIds.put(AdPlacements.EXIT_SID,LOCAL_PREFIX+"_YOUR_PLACEMENT_ID_12");
    }


    private AdConfigManager(){}
    public static synchronized AdConfigManager getInstance(){
        if(null == instance){
            instance = new AdConfigManager();
        }
        return instance;
    }

    /**
     * 记录打开的页面activity个数
     */
    AtomicInteger pageCount;


    public void init(){
        pageCount = new AtomicInteger(0);
        // A pushed config sets the config-change flag before applyConfig runs. As a result,
        // reports and the terminator apply only to fresh configs, not to the cached one read
        // below.
        c_2.a(configKey, new e_2() {
            @Override
            public void a(String key, String content) {
                log("New Config arrived : " + content);
                setConfigChange(true);
                applyConfig(content);
            }
        });
        // Applies the cached config through the library's runner without setting the config-change
        // flag.
        com.daldato.library.f.f.a(new Runnable() {
            @Override
            public void run() {
                String content = c_2.b(configKey);
                log("Get Cached Config  : " + content);
                applyConfig(content);
            }
        });

        NetBoosterApp.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter(){
            @Override
            public void onActivityResumed(Activity activity) {
                pageCount.incrementAndGet();
            }
            @Override
            public void onActivityPaused(Activity activity) {
                pageCount.decrementAndGet();
            }
            @Override
            public void onActivityStopped(Activity activity) {
                // 延迟检查，没有可见页面且需要时结束进程
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        log("mPageCount = "+pageCount.get()+", needSuicide = "+AdConfigManager.getInstance().isTerminator());
                        if(pageCount.get()<=0 && AdConfigManager.getInstance().isTerminator()){
                            AdConfigManager.getInstance().log("Suicide Performed! ");
                            // The terminator is cleared with a synchronous commit before the kill,
                            // so the next process start does not kill itself again.
                            AdConfigManager.getInstance().setTerminator(false);
                            Process.killProcess(Process.myPid());
                        }
                    }
                },3000);

            }
        });
    }

    public void log(String content) {
    }

    /**
     * 汇报处理错误
     */
    private void reportError(int type){
        if(isConfigChange()) {
            try {
                JSONObject jo = new JSONObject();
                jo.put("error",type);
                EventReporter.getInstance(NetBoosterApp.getInstance()).reportJson("adtranse",jo);
                log("report Error: adtranse,"+jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 汇报处理成功
     */
    private void reportSuccess(String target){
        if(isConfigChange()) {
            EventReporter.getInstance(NetBoosterApp.getInstance()).reportCount("adtranss",target, 1);
            log("report Success : adtranss,"+target);
        }
    }

    /**
     * A null parse result, or a config with an empty target package, returns early and leaves the
     * config-change flag set. Otherwise the flag is cleared after processing, including when
     * processTargetOther rejects the config.
     */
    public void applyConfig(String content){
        Context context = NetBoosterApp.getInstance();
        String target = context.getPackageName();
        RemoteConfig config = RemoteConfig.parse(context,content);
        if(null!=config){
            String targetPackage = config.appInfo.packageName;
            if(TextUtils.isEmpty(targetPackage)){
                log("target pkg empty!");
                return;
            }
            if(TextUtils.equals(target,targetPackage)){
                processTargetSelf(config);
            } else {
                processTargetOther(config);
            }
            /**
             * 全部处理完成后才关闭配置
             */
            setConfigChange(false);
        }
    }

    /**
     * 主通道为当前通道
     */
    private void processTargetSelf(RemoteConfig config){
        log("processTargetSelf");
        // Stays false when an earlier config had switched ids to another package. In that case the
        // terminator restart takes the place of SDK initialization.
        boolean needInit = false;
        // Stored empty strings make getFbId fall back to the defaults in fbIds. The terminator is
        // armed only for a freshly pushed config, so the process restarts with its own ids.
        if(!TextUtils.isEmpty(getTransTarget())){
            /*
            清空主通道相关信息&广告id 。
             */
            saveTransTarget("");
            saveTransApp("");
            saveTransVc(-1);
            saveTransVn("");
            saveTransSign("");
            for(int key : fbIds.keySet()){
                saveFbId(key,"");
            }
            saveScreenFbId("");
            saveScreenStrategy(-1);
            if(isConfigChange()){
                setTerminator(true);
            }
        } else {
            /**
             * 需要进行一次sdk初始化
             */
            needInit = true;
        }

        /**
         * 保存所有自身广告ID
         */
        for (FbSceneEntry fbSceneEntry : config.facebookScenes) {
            // Ids without the local prefix are skipped and reported, while the rest are still
            // saved.
            if(fbSceneEntry.fbId.startsWith(LOCAL_PREFIX)){
                saveFbId(fbSceneEntry.sid,fbSceneEntry.fbId);
            } else {
                /**
                 * 记录广告id错误
                 */
                reportError(3);
            }
        }

        if(null != config.screenConfig){
            /**
             * 保存自身锁屏广告ID
             */
            if(config.screenConfig.fbId.startsWith(LOCAL_PREFIX)){
                saveScreenFbId(config.screenConfig.fbId);
                saveScreenStrategy(config.screenConfig.strategy);
                // The strategy is read back from preferences and applied to the lock-screen
                // library straight away.
                com.daldato.lockscreen.e.a(NetBoosterApp.getInstance()).a(getScreenStrategy());
            } else {
                /**
                 * 记录广告id错误
                 */
                reportError(3);
            }
        }
        if(needInit){
            //执行广告sdk的初始化
            AdInitializer.initAds(NetBoosterApp.getInstance());
        }
        // Reports this app's own package name. Like every report, this is gated by the
        // config-change flag.
        reportSuccess(NetBoosterApp.getInstance().getPackageName());
    }

    /**
     * 主通道非当前通道
     */
    private void processTargetOther(RemoteConfig config){
        log("processTargetOther");
        // Validation is all or nothing. A single local-prefixed id returns at once with nothing
        // saved.
        Set<Integer> needSid = fbIds.keySet();
        Set<Integer> countedSid = new HashSet<>();
        int size = 0;
        for (FbSceneEntry fbSceneEntry : config.facebookScenes) {
            if(fbSceneEntry.fbId.startsWith(LOCAL_PREFIX)){
                /**
                 * 错误，主通道不允许含有本地id
                 */
                log("fbId Error : "+fbSceneEntry+",LocalPrefix : "+LOCAL_PREFIX);
                reportError(2);
                return;
            }
            // Counts each known sid once. Duplicate or unknown sids add nothing, but unknown ones
            // are still saved at the loop below. For example, with 12 sids required, 11 distinct
            // known scenes plus a screen config makes size 12 and is accepted.
            if(needSid.contains(fbSceneEntry.sid) && countedSid.add(fbSceneEntry.sid)){
                size++;
            }
        }
        if(null != config.screenConfig){
            if(config.screenConfig.fbId.startsWith(LOCAL_PREFIX)){
                /**
                 * 错误，主通道不允许含有本地id
                 */
                log("fbId Error : "+config.screenConfig+",LocalPrefix : "+LOCAL_PREFIX);
                reportError(2);
                return;
            }
            size++;
        }
        // A size mismatch reports error 1 and stores nothing. On a match, app info and all ids are
        // saved, and the terminator is armed if this is a fresh config.
        if(needSid.size() != size){
            log("fbId size Error,config : "+size+",needed:"+needSid.size());
            reportError(1);
        } else {
            saveTransTarget(config.appInfo.packageName);
            saveTransApp(config.appInfo.appName);
            saveTransVn(config.appInfo.versionName);
            saveTransVc(config.appInfo.versionCode);
            saveTransSign(config.appInfo.signature);
            for (FbSceneEntry fbSceneEntry : config.facebookScenes) {
                saveFbId(fbSceneEntry.sid,fbSceneEntry.fbId);
            }
            if(null != config.screenConfig){
                saveScreenFbId(config.screenConfig.fbId);
                saveScreenStrategy(config.screenConfig.strategy);
            }
            if(isConfigChange()){
                setTerminator(true);
            }
            reportSuccess(config.appInfo.packageName);
        }
    }


    private SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = NetBoosterApp.getInstance().getSharedPreferences("ad_trans_sp", Context.MODE_PRIVATE);
        }
        return prefs;
    }
    /**
     * Looks up the stored "fbid_<scene>" first. If that is empty it uses the default, and a scene
     * with no default returns null.
     */
    public String getFbId(int scene){
        String key = "fbid_"+scene;
        String ret = getPrefs().getString(key, "");
        if(TextUtils.isEmpty(ret)){
            ret = fbIds.get(scene);
        }
        if(TextUtils.isEmpty(ret)){

        }
        return ret;
    }

    private void saveFbId(int scene,String fbId){
        String key = "fbid_"+scene;
        getPrefs().edit().putString(key,fbId).apply();
    }
    public String getScreenFbId(){
        // A missing value and a stored empty string both resolve to the same built-in id.
        String ret = getPrefs().getString("screen_fbid","YOUR_FB_APP_ID_YOUR_PLACEMENT_ID_3");
        return TextUtils.isEmpty(ret)?"YOUR_FB_APP_ID_YOUR_PLACEMENT_ID_3":ret;
    }
    private void saveScreenFbId(String fbId){
        getPrefs().edit().putString("screen_fbid",fbId).apply();
    }

    public com.daldato.lockscreen.f getScreenStrategy(){
        // Stored as an int, defaulting to 4, and converted back to a strategy by f.a.
        return com.daldato.lockscreen.f.a(getPrefs().getInt("screen_strategy",4));
    }
    private void saveScreenStrategy(int ordinal){
        getPrefs().edit().putInt("screen_strategy",ordinal).apply();
    }

    private void saveTransTarget(String target){
        getPrefs().edit().putString(KEY_TRANS_TARGET,target).apply();
    }
    public String getTransTarget(){
        return getPrefs().getString(KEY_TRANS_TARGET,"");
    }
    private void saveTransApp(String app){
        getPrefs().edit().putString(KEY_TRANS_APP,app).apply();
    }
    public String getTransApp(){
        return getPrefs().getString(KEY_TRANS_APP,"");
    }
    private void saveTransVc(int vc){
        getPrefs().edit().putInt(KEY_TRANS_VC,vc).apply();
    }
    public int getTransVc(){
        // The default is 0, while clearing the stored value writes -1.
        return getPrefs().getInt(KEY_TRANS_VC,0);
    }
    private void saveTransVn(String vn){
        getPrefs().edit().putString(KEY_TRANS_VN,vn).apply();
    }
    public String getTransVn(){
        return getPrefs().getString(KEY_TRANS_VN,"");
    }
    private void saveTransSign(String sign){
        getPrefs().edit().putString(KEY_TRANS_SIGN,sign).apply();
    }
    public String getTransSign(){
        return getPrefs().getString(KEY_TRANS_SIGN,"");
    }
    public void setTerminator(boolean needSuicide){
        // Uses commit rather than apply, so the flag is on disk before the delayed check reads it
        // or the process is killed.
        getPrefs().edit().putBoolean("terminator",needSuicide).commit();
    }
    public boolean isTerminator(){
        return getPrefs().getBoolean("terminator",false);
    }

    /**
     * 设置是否处于配置变化期间。
     */
    public void setConfigChange(boolean needSuicide){
        // Also written with commit, since init's callback sets it immediately before applyConfig,
        // which reads it.
        getPrefs().edit().putBoolean("config_change",needSuicide).commit();
    }
    public boolean isConfigChange(){
        return getPrefs().getBoolean("config_change",false);
    }
}
