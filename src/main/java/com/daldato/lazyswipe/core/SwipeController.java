package com.daldato.lazyswipe.core;

import com.daldato.lazyswipe.utils.AppSettings;

import java.util.List;

/**
 * The swipe settings that the settings rows change: silent apps, show occasion, the swipe switch.
 */
public class SwipeController {
    /**
     * Holds no state; each call reads or writes AppSettings at the time of the call.
     */
    private static SwipeController instance;

    public static synchronized SwipeController getInstance() {
        if (instance == null) {
            instance = new SwipeController();
        }
        return instance;
    }

    /**
     * Returns the list exactly as AppSettings gives it.
     */
    public List<String> getSilentApps() {
        return AppSettings.getInstance().getSilentApps();
    }

    public int getShowOccasion() {
        return AppSettings.getInstance().getShowOccasion();
    }

    public void setSwipeEnabled(boolean enabled) {
        AppSettings.getInstance().setSwipeEnabled(enabled);
    }
}
