/*
 * Reacts to guide steps, and only step 1 does anything. It reads a persisted step counter. When
 * the counter is 2 and the favorite guide state is not 2, it points the manager at the swipe
 * content frame and shows the long-press guide at the current favorite grid's position. That guide
 * is hidden when it reports that it was dismissed.
 */
package com.daldato.lazyswipe;

import android.widget.FrameLayout;

import com.daldato.lazyswipe.ui.CurveView;
import com.daldato.lazyswipe.ui.FavoriteCurveGridView;
import com.daldato.lazyswipe.ui.GuideDismissListener;
import com.daldato.lazyswipe.ui.GuideStepListener;
import com.daldato.lazyswipe.utils.AppSettings;
import com.daldato.lazyswipe.utils.LogUtil;

class GuideStepHandler implements GuideStepListener {
    private final FullScreenWindowManager manager;

    GuideStepHandler(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGuideStep(int step) {
        switch (step) {
            case 1:
                int k = manager.preferences.getGuideStepCount();
                // Once the counter is above 2 it is never written again, so this step stops doing
                // anything for good.
                if (k > 2) {
                    break;
                }

                if (k == 2 && AppSettings.getInstance().getFavoriteGuideState() != 2) {
                    LogUtil.info("DuSwipeWindowMgr", "trigger favorite view guide");
                    manager.longPressGuideContainer = (FrameLayout) manager.swipeMainLayout.findViewById(R.id.swipe_content);
                    manager.slideMenuView.setLongPressGuidePositionListener(new GuideDismissListener() {
                        public void onGuideDismissed() {
                            manager.hideLongPressGuide();
                        }
                    });
                    CurveView currentCurveView = manager.slideMenuView.getCurrentCurveView();
                    // The current curve view must be a FavoriteCurveGridView here, or the cast
                    // throws ClassCastException.
                    manager.showLongPressGuide(((FavoriteCurveGridView) currentCurveView).getLongPressGuidePosition());
                }

                // Counts 0, 1 and 2 become 1, 2 and 3, so the guide can appear only on the third
                // step-1 call.
                manager.preferences.setGuideStepCount(k + 1);
        }
    }
}
