package com.daldato.lazyswipe;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The swipe library's start: it keeps the online and offline slot config and the data-channel
 * switch, which picks the online slots when on.
 */
public class a_2 {
    private static a_2 instance;
    final Application application;
    final String channelConfig;
    String environment;

    private a_2(Application application, String channelConfig) {
        this.application = application;
        this.channelConfig = channelConfig;
    }

    public static void a(Application application, String channelConfigJson) {
        instance = new a_2(application, channelConfigJson);
    }

    public static a_2 a() {
        return instance;
    }

    public static void a(String env) {
        instance.environment = env;
    }

    private SharedPreferences prefs() {
        return application.getSharedPreferences("du_swipe_sdk", Context.MODE_PRIVATE);
    }

    /**
     * Whether the data channel is on.
     */
    public boolean c() {
        return prefs().getBoolean("data_channel", false);
    }

    /**
     * Whether the library runs in debug mode, where the host does not set the data channel.
     */
    public boolean h() {
        return prefs().getBoolean("debug", false);
    }

    public void c(boolean on) {
        prefs().edit().putBoolean("data_channel", on).apply();
    }
}
