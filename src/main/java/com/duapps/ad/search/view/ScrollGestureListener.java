/*
 * Reports a scroll as handled only when its vertical distance is larger than its horizontal one;
 * for example, dy 30 and dx 10 returns true, while equal distances return false.
 */
package com.duapps.ad.search.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SearchAdFragmentScrollView scrollView;

    ScrollGestureListener(SearchAdFragmentScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2,
                            float distanceX, float distanceY) {
        if (Math.abs(distanceY) > Math.abs(distanceX)) return true;
        return false;
    }
}
