/*
 * Gives pressed feedback on the shared manager's search bar view from raw touch events, without
 * consuming them.
 */
package com.daldato.lazyswipe;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps the search bar background between pressed and normal drawables as a touch goes down and
 * ends, by a lift or a cancel.
 */
class SearchBarTouchListener implements View.OnTouchListener {
    private final FullScreenWindowManager manager;

    SearchBarTouchListener(FullScreenWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // View.setBackground exists only from API 16, so older releases fall back to
                // setBackgroundResource with the same drawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    manager.searchBar.setBackground(manager.context.getResources().getDrawable(R.drawable.du_swipe_search_bar_pressed_bg));
                } else {
                    manager.searchBar.setBackgroundResource(R.drawable.du_swipe_search_bar_pressed_bg);
                }
                break;

            // A cancel is treated like a lift, so the bar goes back to normal when a parent takes
            // over the gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    manager.searchBar.setBackground(manager.context.getResources().getDrawable(R.drawable.du_swipe_search_bar_normal_bg));
                } else {
                    manager.searchBar.setBackgroundResource(R.drawable.du_swipe_search_bar_normal_bg);
                }
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the bar's click listener still receives
        // the tap.
        return false;
    }
}
