/*
 * Turns a JSON config string into a RemoteConfig holding an app identity, a list of scene-to-fb-id
 * entries and an optional screen setting. parse is the entry point. It returns null for empty
 * input, for any exception thrown while parsing, and when the JSON lacks an "fa" object with a
 * "pkg" key. Otherwise the result always has appInfo and a facebookScenes list (possibly empty),
 * while screenConfig may stay null.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {
    /**
     * FA相关信息
     */
    public AppInfo appInfo;

    /**
     * Facebook广告配置信息
     */
    public List<FbSceneEntry> facebookScenes;

    /**
     * 锁屏相关配置
     */
    public ScreenConfig screenConfig;

    /**
     * 从返回的Json串中构造推荐信息配置实体{@link RemoteConfig}
     */
    public static RemoteConfig parse(Context context, String value) {
        // Every failure, checked or not, collapses into a null return, so callers cannot tell bad
        // JSON from an absent "fa" or "pkg".
        RemoteConfig remoteConfig = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                remoteConfig = parseConfig(context, value);
            } catch (JSONException e) {
                // do nothing
            } catch (Throwable e) {
                // do nothing
            }
        }
        return remoteConfig;
    }

    private static RemoteConfig parseConfig(Context context, String value) throws JSONException {
        RemoteConfig remoteConfig = null;

        JSONObject object = new JSONObject(value);
        RemoteConfig config = new RemoteConfig();

        if (object.has("fa")) {
            JSONObject faObj = object.getJSONObject("fa");
            if (faObj.has("pkg")) {
                AppInfo appInfo = new AppInfo();
                appInfo.packageName = faObj.getString("pkg");
                // When pkg names this app itself, the identity comes from PackageManager with
                // GET_SIGNATURES, and the first signature is taken as chars. For any other package
                // the app, vc, vn and sign keys must all be present, or getString/getInt throws
                // and the whole parse returns null.
                if (TextUtils.equals(context.getPackageName(), appInfo.packageName)) {
                    PackageInfo packageInfo = getPackageInfo2(context, context.getPackageName());
                    appInfo.appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                    appInfo.versionCode = packageInfo.versionCode;
                    appInfo.versionName = packageInfo.versionName;
                    appInfo.signature = packageInfo.signatures[0].toCharsString();
                } else {
                    appInfo.appName = faObj.getString("app");
                    appInfo.versionCode = faObj.getInt("vc");
                    appInfo.versionName = faObj.getString("vn");
                    appInfo.signature = faObj.getString("sign");
                }
                config.appInfo = appInfo;

                // Entries with an empty fbid are dropped, but a missing sid or fbid in any element
                // throws and discards the whole config, not just that entry.
                List<FbSceneEntry> facebookScenes = new ArrayList<FbSceneEntry>();
                if (object.has("facebook")) {
                    JSONArray facebookArr = object.getJSONArray("facebook");
                    int len = facebookArr.length();
                    for (int i = 0; i < len; i++) {
                        JSONObject fbObj = facebookArr.getJSONObject(i);
                        FbSceneEntry fbEntry = new FbSceneEntry();
                        fbEntry.sid = fbObj.getInt("sid");
                        fbEntry.fbId = fbObj.getString("fbid");
                        if (!TextUtils.isEmpty(fbEntry.fbId)) {
                            facebookScenes.add(fbEntry);
                        }
                    }
                }
                config.facebookScenes = facebookScenes;

                // Screen settings are kept only when the strategy maps to a non-null value through
                // com.daldato.lockscreen.f.a and fbid is non-empty. Otherwise screenConfig stays
                // null, while the rest of the config is still returned; for example fbid "" gives
                // no screenConfig.
                if (object.has("screen")) {
                    JSONObject screenObj = object.getJSONObject("screen");
                    int strategy = screenObj.getInt("strategy");
                    String fbId = screenObj.getString("fbid");
                    if (com.daldato.lockscreen.f.a(strategy) != null && !TextUtils.isEmpty(fbId)) {
                        ScreenConfig screen = new ScreenConfig();
                        screen.fbId = fbId;
                        screen.strategy = strategy;
                        config.screenConfig = screen;
                    }
                }
                remoteConfig = config;
            }
        }
        return remoteConfig;
    }

    /**
     * Returns null after printing the stack trace when the package is not found.
     */
    private static PackageInfo getPackageInfo2(Context mContext, String pkg) {
        PackageInfo info = null;
        try {
            info = mContext.getPackageManager().getPackageInfo(pkg,
                    PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
