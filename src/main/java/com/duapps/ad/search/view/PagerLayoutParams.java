/*
 * Layout params for SearchAdViewPager children. The no-argument constructor uses wrap content in
 * both directions, and the XML constructor reads the gravity attribute, defaulting to top.
 */
package com.duapps.ad.search.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int gravity;
    float widthFactor = 0.f;
    boolean needsMeasure;

    public PagerLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }

    public PagerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the pager's layout attribute array is read as gravity, and the typed array is
        // recycled right after the read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, SearchAdViewPager.LAYOUT_ATTRS);
        gravity = typedArray.getInteger(0, Gravity.TOP);
        typedArray.recycle();
    }
}
