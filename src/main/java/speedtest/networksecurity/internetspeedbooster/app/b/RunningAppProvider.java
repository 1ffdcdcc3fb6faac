/*
 * Implements g for the screensaver. a() lists the package names of running apps that b.a gathers
 * into an ordered map, with entries whose b flag is false placed before those whose flag is true.
 * b() supplies null, and c() reports the SCREENSAVER placement id.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import android.app.ActivityManager;
import android.content.Context;

import com.daldato.lockscreen.g;
import com.daldato.lockscreen.q;
import com.duapps.scene.a.b;
import com.duapps.scene.a.c;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;

public class RunningAppProvider implements g {

    private Context appContext;

    public RunningAppProvider(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public List<String> a() {
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        // A LinkedHashMap keeps the order in which b.a inserts entries, and Collections.sort is
        // stable, so that order survives inside each flag group. For example, inserting A(true),
        // B(false), C(true) yields B, A, C.
        HashMap<String, c> entryMap = new LinkedHashMap<String, c>();
        b.a(appContext, am, entryMap, false);

        List<c> entries = new LinkedList<c>(entryMap.values());
        Collections.sort(entries, new Comparator<c>() {

            public int compare(c lhs, c rhs) {
                if (lhs.b && !rhs.b) {
                    return 1;
                } else if (!lhs.b && rhs.b) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        List<String> pkgList = new LinkedList<String>();
        for (c entry : entries) {
            pkgList.add(entry.a);
        }
        return pkgList;
    }

    @Override
    public q b() {
        return null;
    }

    @Override
    public int c() {
        return AdPlacements.SCREENSAVER;
    }
}
