package com.duapps.ad.search.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ad pager of the search screen.
 */
public class SearchViewFixedViewPager extends SearchAdViewPager {

    /**
     * Adds nothing, but needs the (Context, AttributeSet) constructor to be inflated from layout
     * XML.
     */
    public SearchViewFixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
