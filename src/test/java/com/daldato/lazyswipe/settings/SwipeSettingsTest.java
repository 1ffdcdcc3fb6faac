/*
 * Robolectric tests for the swipe settings screen. Each test opens SwipeSettingsActivity, finds
 * rows in its list adapter by item class and clicks them through the ListView. It then checks the
 * stored AppSettings values, the row summaries and the number of trigger windows. Dialog choices
 * are made by checking a radio button in the latest dialog, and the trigger-area screen is run as
 * its own activity from the intent the settings row starts.
 */
package com.daldato.lazyswipe.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.daldato.lazyswipe.R;
import com.daldato.lazyswipe.TriggerAreaActivity;
import com.daldato.lazyswipe.ui.TriggerView;
import com.daldato.lazyswipe.utils.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;

import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class SwipeSettingsTest extends AppTestBase {
    /**
     * Set by open(), so every helper below needs open() to have run first.
     */
    private SwipeSettingsActivity activity;
    private ListView list;

    /**
     * Runs the activity through its full setup lifecycle and keeps a reference to its settings
     * list.
     */
    private void open() {
        activity = Robolectric.buildActivity(SwipeSettingsActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.swipe_settings_list);
    }

    private SwipeSettingsActivity.SettingsAdapter adapter() {
        return (SwipeSettingsActivity.SettingsAdapter) list.getAdapter();
    }

    /**
     * Returns the first adapter position whose item is an instance of the given type. If no row
     * matches, it fails the test with that type.
     */
    private int row(Class<?> type) {
        for (int i = 0; i < adapter().getCount(); i++) {
            if (type.isInstance(adapter().getItem(i))) {
                return i;
            }
        }
        throw new AssertionError(type);
    }

    /**
     * Reads the summary straight from the item, so it reflects AppSettings values changed after
     * the screen opened.
     */
    private String summary(Class<?> type) {
        return adapter().getItem(row(type)).getSummary();
    }

    /**
     * Clicks a row by position, passing a freshly made row view and using the position as the id.
     */
    private void click(Class<?> type) {
        int position = row(type);
        list.performItemClick(adapter().getView(position, null, list), position, position);
    }

    /**
     * Counts the TriggerView windows the shadow WindowManager holds, which shows whether the
     * settings added or removed the triggers.
     */
    private int triggerCount() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        int count = 0;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view instanceof TriggerView) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void screenListsRowsAndTheirDialogsStoreChoices() {
        open();
        // The adapter holds eight rows. The enable row shows its switch and hides its summary.
        assertEquals(8, adapter().getCount());
        View enableRow = adapter().getView(row(SwipeEnableItem.class), null, list);
        assertEquals("Enable swipe", ((TextView) enableRow.findViewById(R.id.setting_title)).getText().toString());
        assertEquals(View.VISIBLE, enableRow.findViewById(R.id.setting_switch).getVisibility());
        assertEquals(View.GONE, enableRow.findViewById(R.id.setting_summary).getVisibility());

        // Clicking the enable row toggles it. The first click turns swipe off and removes all
        // triggers, and the second click brings back six.
        click(SwipeEnableItem.class);
        assertFalse(AppSettings.getInstance().isSwipeEnabled());
        assertEquals(0, triggerCount());
        click(SwipeEnableItem.class);
        assertEquals(6, triggerCount());

        // Radio buttons are looked up by id in the latest dialog, and checking one stores the
        // choice and closes the dialog.
        click(ShowOccasionItem.class);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(2).getParent()).check(2);
        assertEquals("Home screen and all apps", summary(ShowOccasionItem.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Choosing float helper only removes every corner trigger.
        click(TriggerModeItem.class);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(1).getParent()).check(1);
        assertEquals("Float helper only", summary(TriggerModeItem.class));
        assertEquals(0, triggerCount());

        // The trigger-area row starts TriggerAreaActivity. Tapping its right toggle and then
        // destroying that activity leaves only bottom left, which the summary then shows.
        click(TriggerAreaItem.class);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TriggerAreaActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TriggerAreaActivity> area = Robolectric.buildActivity(TriggerAreaActivity.class, intent).setup();
        area.get().findViewById(R.id.trigger_area_right).performClick();
        area.pause().stop().destroy();
        assertEquals("Bottom left", summary(TriggerAreaItem.class));
    }

    @Test
    public void summariesFollowStoredValues() {
        open();
        AppSettings settings = AppSettings.getInstance();
        // Modes and occasions 0 to 2 map by index to these summaries. An out-of-range mode such as
        // 7 gives a null summary.
        String[] modes = {"Swipe from the corners only", "Float helper only", "Float helper and the corners"};
        String[] occasions = {"Home screen only", "Home screen and apps, not full screen", "Home screen and all apps"};
        for (int i = 0; i < 3; i++) {
            settings.setTriggerMode(i);
            settings.setShowOccasion(i);
            assertEquals(modes[i], summary(TriggerModeItem.class));
            assertEquals(occasions[i], summary(ShowOccasionItem.class));
        }
        settings.setTriggerMode(7);
        assertNull(summary(TriggerModeItem.class));

        // The area summary joins the enabled corners with an ampersand and is empty when both
        // corners are off.
        assertEquals("Bottom left & Bottom right", summary(TriggerAreaItem.class));
        settings.setBottomLeftEnabled(false);
        assertEquals("Bottom right", summary(TriggerAreaItem.class));
        settings.setBottomRightEnabled(false);
        assertEquals("", summary(TriggerAreaItem.class));

        // The silent-app summary reports the package count, for example two packages read as 2
        // silent apps.
        assertEquals("No silent apps", summary(InactiveAppsItem.class));
        settings.setSilentApps(Arrays.asList("a.b", "c.d"));
        assertEquals("2 silent apps", summary(InactiveAppsItem.class));
    }

    @Test
    public void silentAppsChosenInTheDialog() {
        // Registers a single launcher activity so that the dialog lists exactly one app, at
        // position 0.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.video.player";
        info.activityInfo.name = "Main";
        info.nonLocalizedLabel = "Video";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        open();
        click(InactiveAppsItem.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView apps = (ListView) dialog.findViewById(R.id.inactive_apps_list);
        // Selecting row 0 and confirming stores that package as the only silent app. The summary
        // uses the same plural form for one app.
        apps.performItemClick(null, 0, 0);
        dialog.findViewById(R.id.inactive_apps_confirm).performClick();
        assertEquals(Arrays.asList("com.video.player"), AppSettings.getInstance().getSilentApps());
        assertEquals("1 silent apps", summary(InactiveAppsItem.class));
    }

    @Test
    public void triggerModeRowOfferedUntilItsDialogOpened() {
        open();
        // Two TriggerModeItem instances, built with false and with true, both start available.
        // Opening the mode dialog makes the false one unavailable while the true one stays
        // available, and the stored shown-flags value then reads 8.
        TriggerModeItem corners = new TriggerModeItem(activity, false);
        TriggerModeItem helper = new TriggerModeItem(activity, true);
        assertTrue(corners.isAvailable() && helper.isAvailable());
        click(TriggerModeItem.class);
        assertFalse(corners.isAvailable());
        assertTrue(helper.isAvailable());
        assertEquals(8, AppSettings.getInstance().getTriggerModeShownFlags());
    }
}
