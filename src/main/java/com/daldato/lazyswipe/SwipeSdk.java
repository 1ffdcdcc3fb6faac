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
public class SwipeSdk {
    /**
     * Set only by init. getInstance returns null before init, and setEnvironment throws before
     * init.
     */
    private static SwipeSdk instance;
    public final Application application;
    final String channelConfig;
    String environment;

    private SwipeSdk(Application application, String channelConfig) {
        this.application = application;
        this.channelConfig = channelConfig;
    }

    /**
     * Starts the library and its edge triggers.
     */
    public static void init(Application application, String channelConfigJson) {
        // A second init replaces the instance and runs TriggerController.start again.
        instance = new SwipeSdk(application, channelConfigJson);
        TriggerController.getInstance().start(application);
    }

    public static SwipeSdk getInstance() {
        return instance;
    }

    public static void setEnvironment(String env) {
        instance.environment = env;
    }

    private SharedPreferences prefs() {
        // One private file holds both the channel switch and the debug flag; both are false until
        // set.
        return application.getSharedPreferences("du_swipe_sdk", Context.MODE_PRIVATE);
    }

    /**
     * Whether the data channel is on.
     */
    public boolean isDataChannelOn() {
        return prefs().getBoolean("data_channel", false);
    }

    /**
     * Whether the library runs in debug mode, where the host does not set the data channel.
     */
    public boolean isDebug() {
        return prefs().getBoolean("debug", false);
    }

    /**
     * The slot id of this name in the online or offline channel, as the switch says; 0 when none.
     */
    public int getSlot(String name) {
        try {
            // The config is parsed on every call. Example: {"online":{"column":5},"offline":{}}
            // gives 5 with the channel on and 0 with it off. A missing channel object also gives
            // 0.
            return new JSONObject(channelConfig).getJSONObject(isDataChannelOn() ? "online" : "offline").optInt(name);
        } catch (JSONException e) {
            return 0;
        }
    }

    public void setDataChannelOn(boolean on) {
        prefs().edit().putBoolean("data_channel", on).apply();
    }
}
