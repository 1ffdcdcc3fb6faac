package com.daldato.lazyswipe;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The swipe library's start: it keeps the online and offline slot config and the data-channel
 * switch, which picks the online slots when on.
 */
public class a_2 {
    private static a_2 instance;
    public final Application application;
    final String channelConfig;
    String environment;

    private a_2(Application application, String channelConfig) {
        this.application = application;
        this.channelConfig = channelConfig;
    }

    /**
     * Starts the library and its edge triggers.
     */
    public static void a(Application application, String channelConfigJson) {
        instance = new a_2(application, channelConfigJson);
        TriggerController.getInstance().start(application);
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

    /**
     * The slot id of this name in the online or offline channel, as the switch says; 0 when none.
     */
    public int getSlot(String name) {
        try {
            return new JSONObject(channelConfig).getJSONObject(c() ? "online" : "offline").optInt(name);
        } catch (JSONException e) {
            return 0;
        }
    }

    public void c(boolean on) {
        prefs().edit().putBoolean("data_channel", on).apply();
    }
}
