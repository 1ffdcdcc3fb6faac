/*
 * Application entry point. In onCreate it stores itself in a static field and then, in a fixed
 * order, registers the minute-tick receiver for protect timers, sets up the ad URLs and config,
 * starts the ad and swipe managers and the screen saver's data pipe, and gives the lock-screen
 * module a running-app provider.
 */
package speedtest.networksecurity.internetspeedbooster;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.daldato.lockscreen.e;

import speedtest.networksecurity.internetspeedbooster.app.ads.AdConfigLoader;
import speedtest.networksecurity.internetspeedbooster.app.ads.AdConfigManager;
import speedtest.networksecurity.internetspeedbooster.app.ads.AdInitializer;
import speedtest.networksecurity.internetspeedbooster.app.ads.AdUrlConfig;
import speedtest.networksecurity.internetspeedbooster.app.ads.SwipeAdManager;
import speedtest.networksecurity.internetspeedbooster.app.b.RunningAppProvider;
import speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverManager;
import speedtest.networksecurity.internetspeedbooster.app.time.TimeElapsedReceiver;

/**
 * The application: starts the ad, swipe and screen-saver jobs and keeps itself reachable for the
 * parts that have no context of their own.
 */
public class NetBoosterApp extends Application {
    /**
     * Set only in onCreate, so getInstance returns null before the application is created.
     */
    private static NetBoosterApp instance;

    public static NetBoosterApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so code they run can already reach getInstance.
        instance = this;
        // ACTION_TIME_TICK reaches only receivers registered in code, so this registration is what
        // advances the protect timers for the life of the process.
        registerReceiver(new TimeElapsedReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
        AdUrlConfig.init();
        AdConfigManager.getInstance().init();
        AdInitializer.initAds(this);
        AdConfigLoader.init(this);
        SwipeAdManager.init(this);
        ScreenSaverManager.getInstance(this).initDataPipe();
        e.a(this).setProvider(new RunningAppProvider(this));
    }
}
