package com.daldato.lazyswipe.ui;

import android.content.Context;

/**
 * Stand-in for the swipe menu's recent grid: a plain view.
 */
public class RecentCurveGridView extends CurveView {
    public RecentCurveGridView(Context context) {
        super(context);
    }
}
