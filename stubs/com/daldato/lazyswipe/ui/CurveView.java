package com.daldato.lazyswipe.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the swipe menu's drawn grids (favorites, recent apps, tools): a plain view.
 */
public class CurveView extends FrameLayout {
    public CurveView(Context context) {
        super(context);
    }
}
