/*
 * Scroll view with no fading edge. It intercepts a touch only when ScrollView itself would
 * intercept it and the gesture detector sees a mostly vertical scroll, so horizontal drags stay
 * with its child views.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class SearchAdFragmentScrollView extends ScrollView {
    private GestureDetector gestureDetector;

    public SearchAdFragmentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFadingEdgeLength(0);
        gestureDetector = new GestureDetector(new ScrollGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so the detector is fed an event only when the superclass already
        // wants to intercept it.
        return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
    }
}
