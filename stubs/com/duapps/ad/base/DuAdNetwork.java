package com.duapps.ad.base;

import android.content.Context;

import com.duapps.ad.f_2;

/**
 * Stand-in for the ad network SDK's entry point: it keeps what the app hands it.
 */
public class DuAdNetwork {
    public static String environment;
    public static f_2 transferApp;
    public static g referrerProvider;
    public static String license;

    public static void a(String env) {
        environment = env;
    }

    public static void a(f_2 app) {
        transferApp = app;
    }

    public static void a(g provider) {
        referrerProvider = provider;
    }

    public static void init(Context context, String licenseJson) {
        license = licenseJson;
    }
}
