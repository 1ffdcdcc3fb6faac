/*
 * Finishes closing the swipe window once its exit animation ends. It removes the main layout from
 * the window manager and closes the helper activity. It shows the trigger windows again only when
 * asked to, and hides a long-press guide that is still showing.
 */
package com.daldato.lazyswipe;

import android.os.Handler;
import android.view.animation.Animation;

import com.daldato.lazyswipe.utils.AnimationEndAdapter;

class CloseAfterCallback extends AnimationEndAdapter {
    private final FullScreenWindowManager manager;
    private final boolean showTriggersAfter;

    CloseAfterCallback(FullScreenWindowManager manager, boolean showTriggersAfter) {
        super();
        this.manager = manager;
        this.showTriggersAfter = showTriggersAfter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        manager.windowManager.removeView(manager.swipeMainLayout);
        EmptyActivity.close(manager.context);
        // Only when the flag is set are the trigger windows shown again.
        if (this.showTriggersAfter) {
            manager.showTriggerViews(false);
        }

        // The guide is hidden in a later message on this thread's looper, so the hide runs after
        // this animation callback has returned.
        if (manager.longPressGuideShown) {
            (new Handler()).post(new Runnable() {
                public void run() {
                    manager.hideLongPressGuide();
                }
            });
        }

    }
}
