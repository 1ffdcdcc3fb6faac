/*
 * Registers the dxservice endpoint URLs, by name, with the service library's core class: init sets
 * the environment to "prod" and then passes the URL map.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import com.daldato.dxservice.core.d;

import java.util.HashMap;
import java.util.Map;

/**
 * dxservice 服务地址设置
 */
public class AdUrlConfig {

    private static Map<String, String> urls = new HashMap<>();

    public static void init(){
        urls.put("feedback", "http://service.example/feedback");
        // The "appInfo" and "token" entries point at the same endpoint.
        urls.put("appInfo", "http://service.example/api/tokens");
        urls.put("data", "http://service.example/api/data");
        urls.put("token", "http://service.example/api/tokens");
        d.a("prod");
        d.a(urls);
    }

}
