/*
 * Handles the back key for the swipe window. It tries a visible ad view that consumes the press
 * first, then an open choice dialog, which is dismissed with a true result. Returning false leaves
 * the back press to the caller's own handling.
 */
package com.daldato.lazyswipe;

import android.view.View;

import com.daldato.lazyswipe.ui.BackPressHandler;
import com.daldato.lazyswipe.utils.StatsReporter;

class KeyEventHandler implements BackPressHandler {
    private final FullScreenWindowManager manager;

    KeyEventHandler(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onBackPressed() {
        // The ad view's own back handling runs only while the view is visible, and a consumed
        // press is counted in stats.
        if (manager.adView != null && manager.adView.getVisibility() == View.VISIBLE && manager.adView.handleBackPressed()) {
            StatsReporter.reportCount(manager.context, "ds_acuk", "2", 1);
            return true;
        }

        if (manager.choiceDialog != null && manager.choiceDialog.isShowing()) {
            manager.choiceDialog.dismissWithResult(true);
            return true;
        }

        return false;
    }
}
