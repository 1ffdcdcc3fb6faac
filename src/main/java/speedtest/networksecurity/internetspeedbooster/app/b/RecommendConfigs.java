/*
 * Parses a JSON string into four switch flags. Each flag defaults to false when its key is absent
 * or cannot be read as a boolean.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从服务器获取的配置
 */
final class RecommendConfigs {

    // 默认开关状态
    boolean defaultSwitch = false;
    //带量、导流默认开关
    boolean referrerUserSwitch = false;
    boolean fbUserSwitch = false;
    //引导用户推荐使用默认开关
    boolean guideUserSwitch = false;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return sb.append("RecommendConfigs : defaultScreenSaverSwitch").append(defaultSwitch)
                .append(",fbUserSwitch").append(fbUserSwitch).toString();
    }

    /**
     * Returns null for an empty string or for a non-JSON error. When the text is not valid JSON it
     * returns an all-false default instance instead, so a non-null result does not mean the input
     * parsed.
     */
    static RecommendConfigs parse(String value) {
        RecommendConfigs result = null;
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject(value);
                result = parseJson(jsonObject);
            } catch (JSONException e) {
                result = new RecommendConfigs();
            } catch (Throwable e) {

            }
        }
        return result;
    }

    /**
     * optBoolean does not throw, so once a JSONObject exists this always returns an instance.
     */
    private static RecommendConfigs parseJson(JSONObject jsonObject) {
        boolean defaultScreenSaverSwitch = jsonObject.optBoolean("default_switch", false);
        boolean referrerUserSwitch = jsonObject.optBoolean("referrer_user_switch", false);
        boolean fbSwitch = jsonObject.optBoolean("referrer_user_switch", false);
        boolean guideSwitch = jsonObject.optBoolean("referrer_user_switch", false);
        RecommendConfigs configs = new RecommendConfigs();
        configs.defaultSwitch = defaultScreenSaverSwitch;
        configs.referrerUserSwitch = referrerUserSwitch;
        configs.fbUserSwitch = fbSwitch;
        configs.guideUserSwitch = guideSwitch;
        return configs;
    }
}
