package com.duapps.ad.search.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ad cards' pager. It keeps its adapter and current page where its accessibility delegate
 * reads them, and refreshes them on adapter changes.
 */
public class SearchAdViewPager extends ViewPager {
    static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity};

    /**
     * setAdapter casts into this field, so passing a PagerAdapter that is not an AdPagerAdapter
     * throws ClassCastException; null is allowed.
     */
    AdPagerAdapter adapter;
    int currentItem;
    private final PagerDataObserver observer = new PagerDataObserver(this);

    public SearchAdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter pagerAdapter) {
        // The observer follows the adapter: unregister it from the old one so that adapter's later
        // changes no longer reach this pager.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = (AdPagerAdapter) pagerAdapter;
        // Registered before the pager's own observer, so it runs after it.
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        super.setAdapter(pagerAdapter);
        // Read after super.setAdapter, so currentItem matches the page chosen for the new adapter.
        dataSetChanged();
    }

    void dataSetChanged() {
        currentItem = getCurrentItem();
    }
}
