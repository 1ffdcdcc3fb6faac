/*
 * Tests how the screen saver reacts to its pipe config under f.SCREEN_SAVER_KEY: it opens after
 * the protect time, picks a switch by the user source taken from the install referrer, and reports
 * be_ls_default_open. Separate tests check RecommendConfigs parsing, the referrer rules and the
 * running-apps provider. The lock screen instance e.a(app()) is cached statically, so a test that
 * opens it more than once sets it to null between rounds.
 */
package speedtest.networksecurity.internetspeedbooster.app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.daldato.library.f.f;
import com.daldato.library.notify.c_2;
import com.daldato.lockscreen.e;

import org.junit.Test;

import java.util.Arrays;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;
import speedtest.networksecurity.internetspeedbooster.AppTestBase;
import speedtest.networksecurity.internetspeedbooster.app.AppSettings;

public class ScreenSaverTest extends AppTestBase {
    /**
     * A protect time of 1 means a single minute tick opens the saver.
     */
    private static final String BOTH_SWITCHES_ON = "{\"default_switch\":true,\"referrer_user_switch\":true,\"protect_time\":1}";

    @Test
    public void pipeConfigOpensDefaultSaverAfterProtectTime() {
        c_2.deliver(f.SCREEN_SAVER_KEY, BOTH_SWITCHES_ON);
        // The protect time from the config is saved in the app settings.
        assertEquals(1, AppSettings.getProtectTime(app()));
        // The saver is not on before the protect time has passed.
        assertFalse(e.a(app()).e());
        tickMinutes(1);
        assertTrue(e.a(app()).e());
        assertTrue(events().contains("be_ls_default_open {\"user_type\":\"organic\",\"default_switch\":true,\"wait_position\":0}"));
    }

    @Test
    public void eachUserSourceUsesItsOwnSwitch() {
        // Each row holds a referrer, the user type it should report, and whether the saver opens.
        // With default_switch false and referrer_user_switch true, the three sources open and the
        // empty referrer, counted as organic, stays off.
        String[][] cases = {
                {"utm_source=facebook", "facebook", "true"},
                {"utm_source=partner_recommend", "recommend", "true"},
                {"utm_source=network", "buy", "true"},
                {"", "organic", "false"},
        };
        for (String[] c : cases) {
            ScreenSaverPrefs.getInstance(app()).setInstallReferrer(c[0]);
            c_2.deliver(f.SCREEN_SAVER_KEY, "{\"default_switch\":false,\"referrer_user_switch\":true,\"protect_time\":0}");
            // The user type is the failure message, so a failure names its case.
            assertEquals(c[1], Boolean.parseBoolean(c[2]), e.a(app()).e());
            // The latest event belongs to this delivery.
            assertTrue(c[1], events().get(events().size() - 1).startsWith(
                    "be_ls_default_open {\"user_type\":\"" + c[1] + "\",\"default_switch\":" + c[2]));
            // AppTestBase resets statics only after the whole test, so each round clears the
            // cached lock screen itself to start from off.
            resetLockScreen();
        }
    }

    private void resetLockScreen() {
        org.robolectric.util.ReflectionHelpers.setStaticField(e.class, "instance", null);
    }

    @Test
    public void alreadyOnSaverReportsNothing() {
        // d() turns the saver on before the config arrives, and then the delivery reports no
        // event.
        e.a(app()).d();
        c_2.deliver(f.SCREEN_SAVER_KEY, "{\"default_switch\":true,\"protect_time\":0}");
        assertTrue(events().isEmpty());
    }

    @Test
    public void recommendConfigsParse() {
        // An empty string gives null, while unparsable text gives an object with every switch
        // false.
        assertNull(RecommendConfigs.parse(""));
        RecommendConfigs bad = RecommendConfigs.parse("not json");
        assertFalse(bad.defaultSwitch || bad.referrerUserSwitch || bad.fbUserSwitch || bad.guideUserSwitch);
        RecommendConfigs good = RecommendConfigs.parse("{\"referrer_user_switch\":true}");
        // referrer_user_switch alone also turns on the fb and guide switches, and default stays
        // false.
        assertTrue(good.fbUserSwitch && good.guideUserSwitch && !good.defaultSwitch);
    }

    @Test
    public void referrerRules() {
        Context context = app();
        ScreenSaverPrefs prefs = ScreenSaverPrefs.getInstance(context);
        // With no referrer set, the user is not non-organic yet still counts as recommended.
        assertFalse(ScreenSaverPrefs.isNonOrganicUser(context));
        assertTrue(ScreenSaverPrefs.isRecommendedUser(context));
        prefs.setInstallReferrer("utm_source=organic");
        assertTrue(AppSettings.isOrganicUser(context));
        // "partner_guide" with a trailing space is not organic and still counts as recommended.
        prefs.setInstallReferrer("utm_source=partner_guide ");
        assertFalse(AppSettings.isOrganicUser(context));
        assertTrue(ScreenSaverPrefs.isRecommendedUser(context));
        prefs.setInstallReferrer("utm_source=other");
        assertFalse(ScreenSaverPrefs.isRecommendedUser(context));
    }

    @Test
    public void runningAppsListUnflaggedFirstForTheScreenSaver() {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // The foreground process is registered first and the cached one second.
        ActivityManager.RunningAppProcessInfo shown = new ActivityManager.RunningAppProcessInfo("shown", 1, new String[]{"com.shown"});
        shown.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager.RunningAppProcessInfo hidden = new ActivityManager.RunningAppProcessInfo("hidden", 2, new String[]{"com.hidden"});
        hidden.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Arrays.asList(shown, hidden));

        RunningAppProvider provider = (RunningAppProvider) e.a(app()).provider;
        // The provider lists the cached process's package before the foreground one, the reverse
        // of the order they were registered in.
        assertEquals(Arrays.asList("com.hidden", "com.shown"), provider.a());
        // c() returns the screensaver placement.
        assertEquals(AdPlacements.SCREENSAVER, provider.c());
    }
}
