/*
 * Tests the app's ad set-up and the remote configs that reach it through the pipe c_2. Because
 * deliver caches a config and calls that key's listeners before it returns, the assertions right
 * after a delivery already see its effect. The tests cover the libraries' state after app start, a
 * missing licence asset, the transfer config that can point ads at another app together with its
 * checks, the swipe data channel opening after minute ticks, and the splash show time. Reported
 * events are read back from the log.
 */
package speedtest.networksecurity.internetspeedbooster.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.Signature;
import android.content.res.AssetManager;

import com.daldato.lazyswipe.SwipeSdk;
import com.daldato.library.notify.c_2;
import com.daldato.outerads.d;
import com.duapps.ad.base.DuAdNetwork;
import com.duapps.ad.base.aa;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import speedtest.networksecurity.internetspeedbooster.AdPlacements;
import speedtest.networksecurity.internetspeedbooster.AppConstants;
import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class AdJobsTest extends AppTestBase {
    /**
     * The eleven placement sids in a fixed order. config takes the first n of them, so a test can
     * leave out the last ones.
     */
    private static final int[] SIDS = {AdPlacements.RESULT_CARD_SID, AdPlacements.SPEED_TEST_SID,
            AdPlacements.BOOST_SID, AdPlacements.SECURITY_SID, AdPlacements.FULL_SCREEN_SID,
            AdPlacements.NOTIFICATION_SID, AdPlacements.WIFI_SID, AdPlacements.HOME_SID,
            AdPlacements.CHARGE_SID, AdPlacements.APP_WALL_SID, AdPlacements.EXIT_SID};

    /**
     * Builds a transfer config with an "fa" block (package, version code 7, sign "cafe"), one
     * facebook entry per sid for the first sids placements with fbid prefix_sid, and a screen
     * block with strategy 2. For example, ("com.other.app", 11, "other") gives fbids
     * "other_"+RESULT_CARD_SID through "other_"+EXIT_SID, plus "other_screen".
     */
    private static String config(String pkg, int sids, String fbPrefix) throws Exception {
        JSONArray facebook = new JSONArray();
        for (int i = 0; i < sids; i++) {
            facebook.put(new JSONObject().put("sid", SIDS[i]).put("fbid", fbPrefix + "_" + SIDS[i]));
        }
        return new JSONObject()
                .put("fa", new JSONObject().put("pkg", pkg).put("app", "Main").put("vc", 7).put("vn", "1.7").put("sign", "cafe"))
                .put("facebook", facebook)
                .put("screen", new JSONObject().put("strategy", 2).put("fbid", fbPrefix + "_screen"))
                .toString();
    }

    @Test
    public void startHandsFilledLicenceAndSetupToTheLibraries() throws Exception {
        // The app is created before the test runs, so these values show what app start handed to
        // the libraries.
        assertEquals("prod", DuAdNetwork.environment);
        // No "${" left means every placeholder in the licence text was filled in.
        assertFalse(DuAdNetwork.license.contains("${"));
        assertTrue(DuAdNetwork.license.contains("\"pid\": \"" + AdPlacements.SCREENSAVER + "\""));
        // With no transfer config delivered, the licence carries the app's own ids and TCPP sid.
        assertTrue(DuAdNetwork.license.contains("YOUR_FB_APP_ID_YOUR_PLACEMENT_ID_3"));
        assertTrue(DuAdNetwork.license.contains("YOUR_TCPP_SID"));
        assertNull(DuAdNetwork.transferApp);
        assertEquals("", DuAdNetwork.referrerProvider.a());

        assertEquals("prod", com.daldato.dxservice.core.d.environment);
        assertEquals(4, com.daldato.dxservice.core.d.urls.size());

        // The full-screen and splash placements share one sid.
        assertEquals(AdPlacements.FULL_SCREEN_SID, d.a().fullScreenSid);
        assertEquals(AdPlacements.FULL_SCREEN_SID, d.a().splashSid);
        assertEquals(AdPlacements.EXIT_SID, d.a().exitSid);
        assertFalse(new JSONObject(d.a().fullScreenConfig).getBoolean("fs_switch"));
        // A config delivered under this key replaces the stored full-screen config, which shows
        // that a listener is registered on that key.
        c_2.deliver(AppConstants.FULL_SCREEN_AD_CONFIG_KEY, "{\"fs_switch\":true}");
        assertEquals("{\"fs_switch\":true}", d.a().fullScreenConfig);

        c_2.deliver(AppConstants.AD_CONFIG_PIPE, "{\"enable\":true}");
        // An ad config with enable true turns on the ad library's logging flag.
        assertTrue(aa.logEnabled);
    }

    /**
     * The wrapper's assets are empty, so the licence asset cannot be read and initAds throws.
     * getApplicationContext returns the wrapper itself, so the empty assets are seen even through
     * that call.
     */
    @Test(expected = NullPointerException.class)
    public void emptyLicenceAssetThrows() {
        final AssetManager noAssets = ReflectionHelpers.callConstructor(AssetManager.class);
        final Context context = new ContextWrapper(app()) {
            @Override
            public AssetManager getAssets() {
                return noAssets;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        AdInitializer.initAds(context);
    }

    @Test
    public void otherAppConfigIsSavedAndReachesTheLicenceThenOwnConfigClearsIt() throws Exception {
        // All eleven sids with a foreign package and foreign ids are accepted: the target is set,
        // terminator becomes true, and "adtranss com.other.app 1" is reported.
        c_2.deliver(AppConstants.AD_TRANS_CONFIG_KEY, config("com.other.app", 11, "other"));
        AdConfigManager manager = AdConfigManager.getInstance();
        assertEquals("com.other.app", manager.getTransTarget());
        assertTrue(manager.isTerminator());
        assertTrue(events().contains("adtranss com.other.app 1"));

        // Running initAds again after the config puts the other app into the licence: its package,
        // version code 7 and its fbids.
        AdInitializer.initAds(app());
        assertEquals("com.other.app", DuAdNetwork.transferApp.packageName);
        assertEquals(7, DuAdNetwork.transferApp.versionCode);
        assertTrue(DuAdNetwork.license.contains("other_" + AdPlacements.EXIT_SID));
        assertTrue(DuAdNetwork.license.contains("other_screen"));

        // Gives the app's own package a signature before a config that names that package is
        // delivered.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("beef")};
        // Terminator is set to false first, so the true read later comes from the own-package
        // config.
        manager.setTerminator(false);
        // The own-package config has only two facebook entries: boost with the app's own prefix
        // and home with a foreign id.
        String own = new JSONObject(config(app().getPackageName(), 2, "YOUR_FB_APP_ID"))
                .put("facebook", new JSONArray()
                        .put(new JSONObject().put("sid", AdPlacements.BOOST_SID).put("fbid", "YOUR_FB_APP_ID_boost"))
                        .put(new JSONObject().put("sid", AdPlacements.HOME_SID).put("fbid", "foreign_home")))
                .toString();
        c_2.deliver(AppConstants.AD_TRANS_CONFIG_KEY, own);
        // A config naming the app's own package clears the target, sets terminator again and
        // reports error 3.
        assertEquals("", manager.getTransTarget());
        assertTrue(manager.isTerminator());
        assertTrue(events().contains("adtranse {\"error\":3}"));
        assertEquals("YOUR_FB_APP_ID_boost", manager.getFbId(AdPlacements.BOOST_SID));
        // The foreign id for home is not kept, and the app's own default id for HOME_SID is
        // returned instead.
        assertEquals("YOUR_FB_APP_ID_YOUR_PLACEMENT_ID_9", manager.getFbId(AdPlacements.HOME_SID));
        assertEquals("YOUR_FB_APP_ID_screen", manager.getScreenFbId());
        // Strategy 2 in the screen block reaches the lock screen's settings as STRATEGY_2.
        assertEquals(com.daldato.lockscreen.f.STRATEGY_2, com.daldato.lockscreen.e.a(app()).strategy);
    }

    @Test
    public void otherAppConfigNeedsEverySidAndNoLocalId() throws Exception {
        // Ten sids leave out EXIT_SID, so the config is rejected with error 1 and the app's own
        // ids stay in place.
        c_2.deliver(AppConstants.AD_TRANS_CONFIG_KEY, config("com.other.app", 10, "other"));
        assertTrue(events().contains("adtranse {\"error\":1}"));
        assertEquals("", AdConfigManager.getInstance().getTransTarget());
        assertEquals("YOUR_FB_APP_ID_YOUR_PLACEMENT_ID_1", AdConfigManager.getInstance().getFbId(AdPlacements.RESULT_CARD_SID));
        // A duplicate of the first entry brings the count to eleven but EXIT_SID is still missing,
        // and the config is still rejected, so the check is on the sids and not on the number of
        // entries.
        JSONObject twice = new JSONObject(config("com.other.app", 10, "other"));
        twice.getJSONArray("facebook").put(new JSONObject().put("sid", SIDS[0]).put("fbid", "other_" + SIDS[0]));
        c_2.deliver(AppConstants.AD_TRANS_CONFIG_KEY, twice.toString());
        assertEquals("", AdConfigManager.getInstance().getTransTarget());

        // Every sid is present but the fbids use the app's own prefix, so the config is rejected
        // with error 2.
        c_2.deliver(AppConstants.AD_TRANS_CONFIG_KEY, config("com.other.app", 11, "YOUR_FB_APP_ID"));
        assertTrue(events().contains("adtranse {\"error\":2}"));
        assertEquals("", AdConfigManager.getInstance().getTransTarget());
    }

    @Test
    public void swipePipeSetsDataChannelAfterProtectTime() {
        // The data channel stays off after five minute ticks and turns on after the sixth.
        c_2.deliver(AppConstants.SWIPE_DATA_PIPE_CONFIG_KEY, "{\"organic\":true,\"no_organic\":false}");
        tickMinutes(5);
        assertFalse(SwipeSdk.getInstance().isDataChannelOn());
        tickMinutes(1);
        assertTrue(SwipeSdk.getInstance().isDataChannelOn());
    }

    @Test
    public void splashShowTimeSavedOnlyWhenPositive() {
        // Mode 0 is Context.MODE_PRIVATE, for the app's "app_settings" preferences.
        android.content.SharedPreferences settings = app().getSharedPreferences("app_settings", 0);
        // A show time of 0 is not stored. 2500 is stored as a long, and the raw config also
        // reaches d.a().splashConfig.
        c_2.deliver(AppConstants.SPLASH_AD_CONFIG_KEY, "{\"sp_show_time\":0}");
        assertFalse(settings.contains("splash_show_time"));
        c_2.deliver(AppConstants.SPLASH_AD_CONFIG_KEY, "{\"sp_show_time\":2500}");
        assertEquals(2500L, settings.getLong("splash_show_time", 0));
        assertEquals("{\"sp_show_time\":2500}", d.a().splashConfig);
    }
}
