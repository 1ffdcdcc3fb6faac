package com.daldato.lazyswipe.ui;

import android.content.Context;

/**
 * Stand-in for the swipe menu's tools grid: a plain view.
 */
public class ToolsCurveGridView extends CurveView {
    public ToolsCurveGridView(Context context) {
        super(context);
    }
}
