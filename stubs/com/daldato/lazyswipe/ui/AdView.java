package com.daldato.lazyswipe.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the panel's big ad view: a plain view on its side that keeps its listener and
 * leaves back presses to the panel.
 */
public class AdView extends FrameLayout {
    public final SwipeSide side;
    public SwipeActionListener listener;

    public AdView(Context context, SwipeSide side) {
        super(context);
        this.side = side;
    }

    public void setOnAdViewEventListener(SwipeActionListener listener) {
        this.listener = listener;
    }

    /** Releases the view. */
    public void a() {
        listener = null;
    }

    public boolean handleBackPressed() {
        return false;
    }
}
