package com.duapps.scene.a;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the scene library's running-app scan: fills the map with the packages of the
 * processes that ActivityManager reports, flagging those in the foreground.
 */
public class b {
    public static void a(Context context, ActivityManager am, HashMap<String, c> entries, boolean includeSelf) {
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pkgList == null) {
                continue;
            }
            for (String pkg : process.pkgList) {
                if (!includeSelf && pkg.equals(context.getPackageName()) || entries.containsKey(pkg)) {
                    continue;
                }
                c entry = new c();
                entry.a = pkg;
                entry.b = process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                entries.put(pkg, entry);
            }
        }
    }
}
