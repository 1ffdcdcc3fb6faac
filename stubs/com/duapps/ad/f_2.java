package com.duapps.ad;

import android.content.pm.Signature;

/**
 * Stand-in for the ad SDK's transfer (main channel) app info: it keeps what it is given.
 */
public class f_2 {
    public final String packageName;
    public final String appName;
    public final String versionName;
    public final int versionCode;
    public final Signature[] signatures;

    public f_2(String packageName, String appName, String versionName, int versionCode, Signature[] signatures) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signatures = signatures;
    }
}
