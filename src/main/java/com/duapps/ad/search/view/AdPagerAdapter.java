package com.duapps.ad.search.view;

import android.support.v4.view.PagerAdapter;

/**
 * Base of the ad pager's adapters.
 */
public abstract class AdPagerAdapter extends PagerAdapter {
}
