package com.daldato.lazyswipe.ui;

import android.content.Context;

/**
 * Stand-in for the swipe menu's favorites grid: one plain amber square whose first item is at its
 * top-left corner.
 */
public class FavoriteCurveGridView extends CurveView {
    public FavoriteCurveGridView(Context context) {
        super(context);
        setBackgroundColor(0xFFFFB300);
    }

    /** Where the first item is: {its x on the screen, its distance from the screen's bottom}. */
    public int[] getLongPressGuidePosition() {
        int[] position = new int[2];
        getLocationOnScreen(position);
        position[1] = getResources().getDisplayMetrics().heightPixels - position[1];
        return position;
    }
}
