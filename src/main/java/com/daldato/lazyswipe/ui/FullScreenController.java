package com.daldato.lazyswipe.ui;

import android.content.Context;

import com.daldato.lazyswipe.TriggerController;
import com.daldato.lazyswipe.utils.AppSettings;

/**
 * Follows whether the trigger windows are up and whether a full-screen app runs, and shows or
 * hides the triggers as the settings say.
 */
public class FullScreenController {
    private static FullScreenController instance;
    private boolean triggersShown;
    private boolean fullScreen;

    /**
     * The context is neither kept nor used. One instance serves the whole process.
     */
    public static synchronized FullScreenController getInstance(Context context) {
        if (instance == null) {
            instance = new FullScreenController();
        }
        return instance;
    }

    /** The trigger windows were added. */
    public void onTriggersShown() {
        triggersShown = true;
    }

    /** The trigger windows were removed. */
    public void onTriggersRemoved() {
        triggersShown = false;
    }

    /**
     * TriggerView reads this flag and ignores swipes while it is set.
     */
    public void onFullScreenEntered() {
        fullScreen = true;
    }

    public void onFullScreenExited() {
        fullScreen = false;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Shows the corner triggers while swiping is on and the trigger mode has corners (0 or 2),
     * else hides them.
     */
    public void refresh() {
        AppSettings settings = AppSettings.getInstance();
        // Mode 1 is the float helper only, so only mode 1 leaves the corner triggers off.
        if (settings.isSwipeEnabled() && settings.getTriggerMode() != 1) {
            TriggerController.getInstance().showTriggers();
        } else if (triggersShown) {
            TriggerController.getInstance().hideTriggers();
        }
    }
}
