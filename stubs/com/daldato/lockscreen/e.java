package com.daldato.lockscreen;

import android.content.Context;
import android.os.BatteryManager;

/**
 * Stand-in for the lock screen SDK: it keeps the strategy and the running-app provider it is
 * handed, and the default screen saver's switch.
 */
public class e {
    private static e instance;
    private final Context context;
    public f strategy;
    public g provider;
    private boolean defaultSaverOn;

    private e(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized e a(Context context) {
        if (instance == null) {
            instance = new e(context);
        }
        return instance;
    }

    public void a(f strategy) {
        this.strategy = strategy;
    }

    public void setProvider(g provider) {
        this.provider = provider;
    }

    /**
     * Whether the device is charging.
     */
    public boolean c() {
        return ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).isCharging();
    }

    /**
     * Switches the default screen saver on.
     */
    public void d() {
        defaultSaverOn = true;
    }

    public boolean e() {
        return defaultSaverOn;
    }
}
