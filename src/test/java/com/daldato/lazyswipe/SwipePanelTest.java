/*
 * Robolectric tests for the swipe panel. They drive the trigger windows and the full-screen window
 * manager held by the TriggerController singleton, then inspect the views registered with the
 * shadow WindowManager. Triggers are found by scanning those views for TriggerView instances. The
 * panel is opened either by touch swipes on a trigger or by direct showWindow calls. Most closes,
 * by hideWindow or Back, are followed by idling the main looper before the result is checked, so
 * that posted main-thread work has run.
 */
package com.daldato.lazyswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldato.lazyswipe.ad.extra.SearchConstants;
import com.daldato.lazyswipe.ui.SwipeSide;
import com.daldato.lazyswipe.ui.TriggerView;
import com.daldato.lazyswipe.utils.AppSettings;
import com.duapps.ad.search.SearchFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import speedtest.networksecurity.internetspeedbooster.AppTestBase;

public class SwipePanelTest extends AppTestBase {

    /**
     * The manager under test is the field on the TriggerController singleton, and the tests read
     * its package-visible fields directly.
     */
    private FullScreenWindowManager manager() {
        return TriggerController.getInstance().windowManager;
    }

    /**
     * Lists every view currently added to the application WindowManager, as the Robolectric shadow
     * records it. The panel and the triggers count as shown only while they are in this list.
     */
    private List<View> windows() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
    }

    /**
     * Narrows the window list to trigger strips. The tests expect six with default settings and
     * three when bottom-left is disabled.
     */
    private List<TriggerView> triggers() {
        List<TriggerView> triggers = new ArrayList<TriggerView>();
        for (View view : windows()) {
            if (view instanceof TriggerView) {
                triggers.add((TriggerView) view);
            }
        }
        return triggers;
    }

    /**
     * Runs all main-looper work that is due. It is used after hides, Back presses and clicks whose
     * effects the asserts then read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down, a move and an up event at y 500 over 100 ms. From 0 to 200 is a rightward
     * swipe, used on left-side triggers; from 200 to 0 is leftward, used on the right-side
     * trigger.
     */
    private static void swipe(View trigger, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        trigger.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        trigger.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 500, 0));
        trigger.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    /**
     * Returns only whether showWindow accepted the open. The window is hidden and the looper idled
     * either way, so the next attempt starts from the closed state.
     */
    private boolean openAndClose() {
        boolean opened = manager().showWindow(SwipeSide.LEFT);
        manager().hideWindow(true);
        idle();
        return opened;
    }

    /**
     * Sets the usage-stats app op for this app's uid. The permission checks in the whitelist test
     * toggle it between allowed and ignored.
     */
    private void setUsageAccess(boolean allowed) {
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    @Test
    public void swipeOnTriggerOpensPanelAndBackBringsTriggersBack() {
        // closePanel reports false while no panel is open, which confirms the test starts in the
        // trigger-only state.
        assertFalse(TriggerController.getInstance().closePanel());
        assertEquals(6, triggers().size());
        // A swipe on the first trigger from x 0 to 200 opens the panel on the left side, removes
        // every trigger window and starts EmptyActivity.
        swipe(triggers().get(0), 0, 200);

        assertTrue(manager().isWindowShown());
        assertTrue(windows().contains(manager().swipeMainLayout));
        assertTrue(triggers().isEmpty());
        assertEquals(SwipeSide.LEFT, manager().slideMenuView.side);
        assertEquals(EmptyActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // Back is delivered as a key-up event to the panel root. After idling, the panel window is
        // gone and all six triggers are back.
        manager().swipeMainLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(manager().isWindowShown());
        assertFalse(windows().contains(manager().swipeMainLayout));
        assertEquals(6, triggers().size());
    }

    /**
     * Finds the long-press guide by matching a TextView child of the content area against the
     * guide string. A null result means no guide is showing.
     */
    private View longPressGuide() {
        ViewGroup content = (ViewGroup) manager().swipeMainLayout.findViewById(R.id.swipe_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && app().getString(R.string.long_press_guide_text)
                    .equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Requires the guide to have a non-zero width and to lie entirely within the manager's
     * screenWidth and screenHeight.
     */
    private void assertGuideOnScreen() {
        View guide = longPressGuide();
        int[] at = new int[2];
        guide.getLocationOnScreen(at);
        assertTrue(at[0] >= 0 && at[1] >= 0 && at[0] + guide.getWidth() <= manager().screenWidth
                && at[1] + guide.getHeight() <= manager().screenHeight && guide.getWidth() > 0);
    }

    @Test
    public void longPressGuideOnThirdOpenOnEitherSideGoesOnSwipeActionOrClose() {
        // The first two opens show no guide and are closed again. The third open is left open so
        // the guide can be checked.
        for (int open = 1; open <= 3; open++) {
            swipe(triggers().get(0), 0, 200);
            idle();
            if (open < 3) {
                assertEquals(null, longPressGuide());
                manager().hideWindow(true);
                idle();
            }
        }
        assertGuideOnScreen();
        // Firing the ad view's swipe-action listener removes the guide at once, without a looper
        // idle.
        manager().adView.listener.onSwipeAction();
        assertEquals(null, longPressGuide());
        manager().hideWindow(true);
        idle();

        // Resetting the stored guide step count to 2 makes the next open show the guide again.
        // This time the open is made from the right side.
        manager().preferences.setGuideStepCount(2);
        for (TriggerView trigger : triggers()) {
            // Picks the trigger whose window gravity includes RIGHT and swipes it leftward, from x
            // 200 to 0.
            if ((((WindowManager.LayoutParams) trigger.getLayoutParams()).gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                swipe(trigger, 200, 0);
                break;
            }
        }
        idle();
        assertEquals(SwipeSide.RIGHT, manager().slideMenuView.side);
        assertGuideOnScreen();
        // Back closes the panel, and after idling the guide is no longer found.
        manager().swipeMainLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(null, longPressGuide());

        manager().preferences.setGuideStepCount(2);
        swipe(triggers().get(0), 0, 200);
        idle();
        assertGuideOnScreen();
        // A long click on the current curve view is a third way to remove the guide.
        // performLongClick must report the click as handled.
        assertTrue(manager().slideMenuView.getCurrentCurveView().performLongClick());
        assertEquals(null, longPressGuide());
    }

    @Test
    public void searchBarShowsOnlyWithBothSwitchesAndOpensSearchScreen() {
        // With the country switch stored false in the swipe settings preferences, the search bar
        // is GONE. The other switch keeps its default throughout this test.
        app().getSharedPreferences("du_swipe_settings", 0).edit().putBoolean("search_bar_country", false).commit();
        manager().showWindow(SwipeSide.RIGHT);
        assertEquals(View.GONE, manager().searchBar.getVisibility());
        manager().hideWindow(true);
        idle();

        app().getSharedPreferences("du_swipe_settings", 0).edit().putBoolean("search_bar_country", true).commit();
        manager().showWindow(SwipeSide.RIGHT);
        assertEquals(View.VISIBLE, manager().searchBar.getVisibility());
        // Clears earlier started activities so that the next one read is the one launched by the
        // search bar.
        shadowOf(app()).clearNextStartedActivities();
        manager().searchBar.performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(SearchFragmentActivity.class.getName(), intent.getComponent().getClassName());
        // The search intent carries SEARCH_SID inside a bundle extra. The click also closes the
        // panel, and once the looper idles the six triggers are back.
        assertEquals(SearchConstants.SEARCH_SID, intent.getBundleExtra("yahooBundleKey").getInt("searchSidKey"));
        idle();
        assertFalse(manager().isWindowShown());
        assertEquals(6, triggers().size());
    }

    @Test
    public void whitelistAndPermissionModesBlockThePanel() {
        // Builds a UsageStats by reflection and fills its fields, so that com.video.player appears
        // used just now within a one-second window.
        UsageStats stats = ReflectionHelpers.callConstructor(UsageStats.class);
        stats.mPackageName = "com.video.player";
        stats.mLastTimeUsed = System.currentTimeMillis();
        stats.mBeginTimeStamp = stats.mLastTimeUsed - 1000;
        stats.mEndTimeStamp = stats.mLastTimeUsed;
        UsageStatsManager usm = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
        // With that package on the silent list, showWindow refuses to open. The list is emptied
        // again before the next checks.
        AppSettings.getInstance().setSilentApps(Arrays.asList("com.video.player"));
        assertFalse(manager().showWindow(SwipeSide.LEFT));
        AppSettings.getInstance().setSilentApps(new ArrayList<String>());

        // With usage access denied, show occasion 0 blocks the open, and occasion 1 blocks it only
        // while fullScreen is true. Once access is granted, occasion 0 opens again.
        setUsageAccess(false);
        AppSettings.getInstance().setShowOccasion(0);
        assertFalse(manager().showWindow(SwipeSide.LEFT));
        AppSettings.getInstance().setShowOccasion(1);
        manager().fullScreen = true;
        assertFalse(manager().showWindow(SwipeSide.LEFT));
        manager().fullScreen = false;
        assertTrue(openAndClose());
        setUsageAccess(true);
        AppSettings.getInstance().setShowOccasion(0);
        assertTrue(openAndClose());
    }

    @Test
    public void floatGuideOnThirdAndTenthOpenAndBackClosesItsDialogFirst() {
        // Records which of ten consecutive opens show the float-point guide; the test expects
        // opens 3 and 10.
        List<Integer> guided = new ArrayList<Integer>();
        for (int open = 1; open <= 10; open++) {
            manager().showWindow(SwipeSide.LEFT);
            if (manager().floatPointGuideView.getVisibility() == View.VISIBLE) {
                guided.add(open);
            }
            if (open == 3) {
                // On the third open, the guide button shows the choice dialog. Back then closes
                // only that dialog and leaves the panel shown.
                manager().floatPointGuideView.findViewById(R.id.float_point_guide_button).performClick();
                assertTrue(manager().choiceDialog.isShowing());
                manager().swipeMainLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                assertFalse(manager().choiceDialog.isShowing());
                assertTrue(manager().isWindowShown());
            }
            manager().hideWindow(true);
            idle();
        }
        assertEquals(Arrays.asList(3, 10), guided);
    }

    @Test
    public void bigAdKeepsItsDailyQuota() {
        // Records for each open whether the ad view is attached directly to the panel root.
        List<Boolean> shown = new ArrayList<Boolean>();
        for (int open = 1; open <= 4; open++) {
            manager().showWindow(SwipeSide.LEFT);
            shown.add(manager().adView != null && manager().adView.getParent() == manager().swipeMainLayout);
            manager().hideWindow(true);
            idle();
        }
        // two a round; the third open shows the float-point guide instead
        assertEquals(Arrays.asList(true, true, false, false), shown);

        // Moving the round start back 25 hours, more than a day, lets the next open show the ad
        // again.
        AppSettings.getInstance().setBigAdRoundStart(System.currentTimeMillis() - 25 * 3600 * 1000L);
        manager().showWindow(SwipeSide.LEFT);
        assertSame(manager().swipeMainLayout, manager().adView.getParent());
    }

    @Test
    public void oneSideTriggersShownAgainAreStillAllRemoved() {
        // With bottom-left disabled, showTriggers adds three triggers. Showing the trigger views
        // again through the manager must still leave none behind once hideTriggers runs.
        AppSettings.getInstance().setBottomLeftEnabled(false);
        TriggerController.getInstance().showTriggers();
        assertEquals(3, triggers().size());
        manager().showTriggerViews(false);
        TriggerController.getInstance().hideTriggers();
        assertTrue(triggers().isEmpty());
    }

    @Test
    public void rotationHidesAndRebuildsTriggersAndFullScreenIsNoticed() {
        // Keeps the old triggers so the test can show that the portrait rebuild creates new views
        // rather than re-adding the old ones.
        List<TriggerView> before = triggers();
        Configuration config = new Configuration(app().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Landscape removes every trigger, and returning to portrait adds six new ones.
        app().onConfigurationChanged(config);
        assertTrue(triggers().isEmpty());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        app().onConfigurationChanged(config);
        assertEquals(6, triggers().size());
        assertFalse(triggers().contains(before.get(0)));

        // With the trigger host laid out exactly screenHeight tall, the layout listener sets
        // fullScreen. At 50 px shorter, the same listener clears it.
        View host = manager().triggerHostView;
        host.layout(0, 0, 1, manager().screenHeight);
        new GlobalLayoutListener(manager()).onGlobalLayout();
        assertTrue(manager().fullScreen);
        host.layout(0, 0, 1, manager().screenHeight - 50);
        new GlobalLayoutListener(manager()).onGlobalLayout();
        assertFalse(manager().fullScreen);
    }
}
