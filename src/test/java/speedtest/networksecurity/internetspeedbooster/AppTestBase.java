/*
 * Shared base for the app's tests: it supplies the Robolectric runner, the running app,
 * minute-by-minute time ticks and the events reported so far. After each test it resets static
 * state in the classes listed by name, so cached instances and registered listeners do not carry
 * over into the next test. Singleton classes have their object fields set to null. Registry
 * classes have their static collections and maps emptied in place.
 */
package speedtest.networksecurity.internetspeedbooster;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's tests: Robolectric makes a new app for each test but keeps static singletons,
 * so they are reset after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Each name is loaded with Class.forName, so a name that does not resolve makes the reset
     * throw and the test fail.
     */
    private static final String[] SINGLETONS = {
            "speedtest.networksecurity.internetspeedbooster.app.ads.AdConfigManager",
            "speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverPrefs",
            "speedtest.networksecurity.internetspeedbooster.app.b.ScreenSaverManager",
            "com.daldato.lockscreen.e",
            "com.daldato.lockscreen.c_2",
            "com.duapps.ad.search.SearchRecordStore",
            "com.daldato.lazyswipe.TriggerController",
            "com.daldato.lazyswipe.EmptyActivity",
            "com.daldato.lazyswipe.ui.FullScreenController",
            "com.daldato.lazyswipe.utils.AppSettings",
    };
    /**
     * These fields are emptied rather than set to null. Because the field itself stays, static
     * final maps and lists are cleared as well.
     */
    private static final String[] REGISTRIES = {
            "speedtest.networksecurity.internetspeedbooster.app.time.TimeElapsedReceiver",
            "com.daldato.library.notify.c_2",
            "com.duapps.ad.DuNativeAd",
            "com.yahoo.search.android.trending.view.b",
    };

    protected NetBoosterApp app() {
        return (NetBoosterApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Each minute sends one ACTION_TIME_TICK and then idles the main looper, so receivers have run
     * before the next tick. A count of zero or less sends nothing.
     */
    protected void tickMinutes(int minutes) {
        for (int i = 0; i < minutes; i++) {
            app().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The events reported so far, as the reporter logs them. */
    protected static List<String> events() {
        List<String> events = new ArrayList<String>();
        // Entries come back in logging order, and each message is one event string.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            events.add(item.msg);
        }
        return events;
    }

    @After
    public void resetSingletons() throws Exception {
        for (String name : SINGLETONS) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int mods = field.getModifiers();
                // Final fields are skipped because Field.set on a static final field throws.
                // Primitive fields are skipped because they cannot hold null.
                if (Modifier.isStatic(mods) && !Modifier.isFinal(mods) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        for (String name : REGISTRIES) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                // Any static field is read, final or not. Only values that are a Collection or a
                // Map are cleared, and every other value is left alone.
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    Object value = field.get(null);
                    if (value instanceof Collection) {
                        ((Collection<?>) value).clear();
                    } else if (value instanceof Map) {
                        ((Map<?, ?>) value).clear();
                    }
                }
            }
        }
    }
}
