/*
 * Closes the long-press guide on the shared window manager whenever a swipe action is reported.
 */
package com.daldato.lazyswipe;

import com.daldato.lazyswipe.ui.SwipeActionListener;

class AdViewEventHandler implements SwipeActionListener {
    private final FullScreenWindowManager manager;

    AdViewEventHandler(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSwipeAction() {
        manager.hideLongPressGuide();
    }
}
