package com.daldato.outerads;

import android.content.Context;

/**
 * Stand-in for the outer ads library (full-screen, notification, exit and splash ads): it keeps
 * the configs and placement ids it is handed.
 */
public class d {
    private static d instance;
    public Context context;
    public String fullScreenConfig;
    public String notificationConfig;
    public String exitConfig;
    public String splashConfig;
    public int fullScreenSid;
    public int notificationSid;
    public int exitSid;
    public int splashSid;

    public static synchronized d a() {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    public void a(Context context) {
        this.context = context;
    }

    public void a(String config) {
        fullScreenConfig = config;
    }

    public void b(String config) {
        notificationConfig = config;
    }

    public void c(String config) {
        exitConfig = config;
    }

    public void d(String config) {
        splashConfig = config;
    }

    public void a(int sid) {
        fullScreenSid = sid;
    }

    public void b(int sid) {
        notificationSid = sid;
    }

    public void c(int sid) {
        exitSid = sid;
    }

    public void d(int sid) {
        splashSid = sid;
    }
}
