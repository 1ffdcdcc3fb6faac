/*
 * Runs on every layout pass and decides whether an app is full screen by comparing the trigger
 * host view's height with the screen size. It stores the result on the shared manager and tells
 * the full-screen controller. Entry is reported only when the show occasion setting is 1 or 2 and
 * either the height equals the screen width or the orientation mode setting is 1. Exit is reported
 * on every layout that is not full screen.
 */
package com.daldato.lazyswipe;

import android.view.ViewTreeObserver;

import com.daldato.lazyswipe.ui.FullScreenController;
import com.daldato.lazyswipe.utils.AppSettings;
import com.daldato.lazyswipe.utils.LogUtil;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FullScreenWindowManager manager;

    GlobalLayoutListener(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGlobalLayout() {
        int height = manager.triggerHostView.getHeight();
        // A host view as tall as either screen dimension means an app is running full screen
        if (height == manager.screenHeight || height == manager.screenWidth) {
            manager.fullScreen = true;
            AppSettings settings = AppSettings.getInstance();
            int fullScreenMode = settings.getShowOccasion();
            // Example: with screenWidth 1080 and screenHeight 1920, a host height of 1080 matches
            // the width, so with show occasion 1 or 2 entry is reported whatever the orientation
            // mode.
            if ((fullScreenMode == 2 || fullScreenMode == 1) && (manager.triggerHostView.getHeight() == manager.screenWidth || settings.getOrientationMode() == 1)) {
                FullScreenController.getInstance(manager.context).onFullScreenEntered();
            }
        } else {
            manager.fullScreen = false;
            FullScreenController.getInstance(manager.context).onFullScreenExited();
        }
        LogUtil.debug("DuSwipeWindowMgr", "onGlobalLayout, is full screen:" + manager.fullScreen);
    }
}
