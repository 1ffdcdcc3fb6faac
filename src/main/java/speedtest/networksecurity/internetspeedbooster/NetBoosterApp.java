package speedtest.networksecurity.internetspeedbooster;

import android.app.Application;

/**
 * The application: keeps itself reachable for the parts that have no context of their own.
 */
public class NetBoosterApp extends Application {
    private static NetBoosterApp instance;

    public static NetBoosterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
