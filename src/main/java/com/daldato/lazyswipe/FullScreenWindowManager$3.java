package com.daldato.lazyswipe;

import com.daldato.lazyswipe.ui.SwipeActionListener;

/**
 * Any swipe action dismisses the long-press guide.
 */
class FullScreenWindowManager$3 implements SwipeActionListener {
    private final FullScreenWindowManager manager;

    FullScreenWindowManager$3(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSwipeAction() {
        manager.hideLongPressGuide();
    }
}
