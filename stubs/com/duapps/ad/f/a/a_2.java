package com.duapps.ad.f.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's debug settings: it keeps the debug switch.
 */
public class a_2 {
    private static a_2 instance;
    public boolean debug;

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a(boolean debug) {
        this.debug = debug;
    }
}
