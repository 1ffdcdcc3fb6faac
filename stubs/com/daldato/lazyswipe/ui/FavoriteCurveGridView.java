package com.daldato.lazyswipe.ui;

import android.content.Context;

/**
 * Stand-in for the swipe menu's favorites grid: a plain view whose first item is at its
 * top-left corner.
 */
public class FavoriteCurveGridView extends CurveView {
    public FavoriteCurveGridView(Context context) {
        super(context);
    }

    /** Where the first item is on the screen, {x, y}. */
    public int[] getLongPressGuidePosition() {
        int[] position = new int[2];
        getLocationOnScreen(position);
        return position;
    }
}
