package com.daldato.lockscreen;

import android.content.Context;

/**
 * Stand-in for the lock screen's start counts: how often the saver was started from the launcher
 * (h), from a notification (i), and switched by the user (c).
 */
public class c_2 {
    private static c_2 instance;
    public int launchStarts;
    public int notificationStarts;
    public int userSwitches;

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public int h() {
        return launchStarts;
    }

    public int i() {
        return notificationStarts;
    }

    public int c() {
        return userSwitches;
    }
}
